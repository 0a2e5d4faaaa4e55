/*
 * Lazily created singleton that owns a task queue and one worker thread, which runs queued
 * ProgressTasks one at a time in FIFO order. The constructor starts the worker, addQueueTask feeds
 * it, and onDestroy marks the queue as quitting and drops the singleton. The worker then discards
 * pending tasks and ends. A task that throws ends the current worker, and its finally block starts
 * a replacement while the queue is still live.
 */
package com.brilavan.lite.ui.read.dialog;

import android.os.Looper;

public class ProgressTaskManager {

	private static ProgressTaskManager mTaskManager;
	
	private ProgressTaskQueue mTaskQueue = null;
	
	public ProgressTaskManager(){
		this.mTaskQueue = new ProgressTaskQueue();
		new CountDownThread().start();
	}
	
	
	public static ProgressTaskManager getInstance(){
		if(mTaskManager == null)
			mTaskManager = new ProgressTaskManager();
		return mTaskManager;
	}
	
	
	
	public void addQueueTask(ProgressTask task){
		this.mTaskQueue.addTask(task);
	}

	
	public void onDestroy(){
		if(this.mTaskQueue != null){
			this.mTaskQueue.quit();
		}
		// The next getInstance builds a new manager with its own queue and worker.
		ProgressTaskManager.mTaskManager = null;
	}
	
	class CountDownThread extends Thread{
		@Override
		public void run(){
			// Gives the worker thread its own Looper if it has none.
			if (Looper.myLooper() == null) {     
		        Looper.prepare(); 
		    } 
			try{
				for(;;){
					// Quit is checked before each take, so tasks still queued at quit are
					// discarded, not run.
					if(ProgressTaskManager.this.mTaskQueue.mQuiting){
						ProgressTaskManager.this.mTaskQueue.clearTasks();
						// With the field null, the finally block below starts no replacement
						// thread.
						ProgressTaskManager.this.mTaskQueue = null;
						return;
					}
					ProgressTask curTask;
					// When the queue is empty, the worker blocks until addTask or quit calls
					// notifyAll; taking and waiting under one lock loses no notify in between.
					synchronized(ProgressTaskManager.this.mTaskQueue){
						curTask = ProgressTaskManager.this.mTaskQueue.takeTask();
						if (curTask == null && !ProgressTaskManager.this.mTaskQueue.mQuiting){
							try {
								ProgressTaskManager.this.mTaskQueue.wait();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
					// The task runs outside the lock, so addTask is not blocked while it executes.
					if (curTask != null){
						curTask.run();
					}
				}
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
			finally{
				// 线程异常退出时，若队列仍在运行则重新启动工作线程
				if(ProgressTaskManager.this.mTaskQueue != null && ProgressTaskManager.this.mTaskQueue.mQuiting == false){
					Thread thread = new CountDownThread();
					thread.start();
				}
			}
		}
	}

}
