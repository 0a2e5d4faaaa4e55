/*
 * FIFO of ProgressTasks guarded by its own monitor, which the manager's worker also waits on.
 * addTask and quit call notifyAll to wake it. mQuiting is set once and never cleared, and tasks
 * offered after quit are dropped.
 */
package com.brilavan.lite.ui.read.dialog;

import java.util.LinkedList;
import java.util.Queue;

class ProgressTaskQueue {

    private Queue<ProgressTask> mQueue = null;//任务队列

    /**
     * Public so the worker can check it between tasks and after waking.
     */
    public boolean mQuiting = false;

    protected ProgressTaskQueue() {
        this.mQueue = new LinkedList<ProgressTask>();
    }

    protected void clearTasks(){
        synchronized (this){
            this.mQueue.clear();
        }
    }

    protected ProgressTask takeTask(){
        synchronized (this){
            if(!this.mQueue.isEmpty()){
                return this.mQueue.poll();
            }else{
                return null;
            }
        }
    }

    protected void addTask(final ProgressTask oTask){

        // Null tasks are ignored rather than queued.
        if(oTask == null)
            return;

        synchronized (this){
            // After quit, new tasks are silently dropped.
            if (!this.mQuiting){
                this.mQueue.add(oTask);
                this.notifyAll();
            }
        }
    }

    protected final void quit(){
        synchronized (this){
            // Repeated quit calls have no further effect.
            if (!this.mQuiting){
                this.mQuiting = true;
                this.notifyAll();
            }
        }
    }
}
