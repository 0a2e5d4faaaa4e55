/*
 * Runnable base whose final run only calls doRun, the sole method subclasses supply.
 */
package com.brilavan.lite.ui.read.dialog;

public abstract class ProgressTask implements Runnable{


    @Override
	public final void run(){
		doRun();
	}

	
	public abstract void doRun();

}
