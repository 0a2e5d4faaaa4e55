/*
 * Shows a full-screen in-app message as a window added through the activity's WindowManager, with
 * an image, a countdown or close label, and click handling. bind must run first: it keeps the
 * activity, inflates the layout, loads the image and wires the listeners. show then builds
 * screen-sized layout params, starts an auto-close countdown for close type 4, adds the view, and
 * records the message and the showing flag. dismiss can be reached from the label, the root view
 * or the timer; it removes the view once, clears the view, params and message, and reports the
 * dismissal.
 */
package com.mob.pushsdk.inapp.full;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.base.MessageCallback;
import com.mob.pushsdk.base.log.PushLogger;
import com.mob.pushsdk.inapp.action.ActionTracker;
import com.mob.pushsdk.inapp.action.PushActionHelper;
import com.mob.pushsdk.inapp.display.DisplayUtils;
import com.mob.pushsdk.util.ObjectUtils;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.UIHandler;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 全屏消息弹窗控件
 */
public class FullInAppView implements InAppView {
	/**
	 * Created lazily in show and reused until dismiss clears it, so the next show builds fresh
	 * screen-sized params.
	 */
	private volatile LayoutParams layoutParams;
	private View rootView;
	private WeakReference<Activity> activityRef;
	private MobPushInAppMessage message;
	private TextView countdownView;
	/**
	 * True only between a successful addView in show and the first dismiss, so removal happens at
	 * most once per showing.
	 */
	private final AtomicBoolean showing = new AtomicBoolean(false);
	private CountDownTimer countDownTimer;
	/**
	 * Countdown length in milliseconds; bind replaces it with the message's close delay when that
	 * is positive.
	 */
	private int closeDelay = 5 * 1000;
	private String closeText;

	@Override
	public void show(final Activity activity, final MobPushInAppMessage message) {
		if (ObjectUtils.isNull(activity)) {
			PushLogger.getInstance().info("ia fl activity is null");
			return;
		}
		if (ObjectUtils.isNull(message)) {
			PushLogger.getInstance().info("ia fl message is null");
			return;
		}
		final WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		// rootView comes only from bind, and dismiss sets it back to null, so bind must run again
		// before each show.
		if (ObjectUtils.isNull(rootView)) {
			PushLogger.getInstance().info("ia fl notifyView is null");
			return;
		}
		if (ObjectUtils.isNull(layoutParams)) {
			// The params are sized to the screen, never take focus, and are not touch-modal.
			layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.type = LayoutParams.TYPE_APPLICATION;
			layoutParams.flags = LayoutParams.FLAG_LAYOUT_NO_LIMITS | LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams
					.FLAG_NOT_TOUCH_MODAL;
			layoutParams.format = PixelFormat.TRANSPARENT;
			layoutParams.width = DisplayUtils.getScreenWidth(activity);
			layoutParams.height = DisplayUtils.getScreenHeight(activity);
		}
		UIHandler.sendEmptyMessage(0, new MessageCallback() {
			@Override
			public boolean handleMessage(Message msg) {
				try {
					// close type 4 counts down and closes the view on its own
					if (4 == message.getFullCloseType()) {
						PushLogger.getInstance().debug("ia fl skp");
						// Ticks every 500 ms so the label updates at least once per displayed
						// second.
						countDownTimer = new CountDownTimer(closeDelay, 500) {
							@Override
							public void onTick(long millisUntilFinished) {
								try {
									if (ObjectUtils.isNotNull(countdownView)) {
										// The long is cast before dividing, then one is added, so
										// 4300 ms left gives 4 + 1 = 5 and the label reads "5s"
										// plus the close text.
										int second = (int) millisUntilFinished / 1000 + 1;
										countdownView.setText(second + "s " + closeText);
									}
								} catch (Throwable t) {
									PushLogger.getInstance().warn(t);
								}
							}

							@Override
							public void onFinish() {
								try {
									PushLogger.getInstance().info("ia fl onTime");
									// Finishing the countdown counts as an app-side close.
									dismiss(true);
								} catch (Throwable t) {
									PushLogger.getInstance().warn(t);
								}
							}
						};
					}
				} catch (Throwable t) {
					PushLogger.getInstance().debug(t);
					return false;
				}
				try {
					PushLogger.getInstance().debug("ia fl sw");
					// If addView throws, showing stays false and message stays unset, so a later
					// dismiss does nothing.
					wm.addView(rootView, layoutParams);
					if (ObjectUtils.isNotNull(countDownTimer)) {
						countDownTimer.start();
					}
					showing.set(true);
					// The message is stored only after the view is added, which is what lets
					// dismiss pass its null check.
					FullInAppView.this.message = message;
					ActionTracker.getInstance().onShow(activity, message);
				} catch (Throwable t) {
					PushLogger.getInstance().debug(t);
				}
				return false;
			}
		});
	}

	@Override
	public void bind(final Activity activity, final MobPushInAppMessage message) throws Throwable {
		PushLogger.getInstance().debug("ia st fl rd");
		// A weak reference is kept, so dismiss gives up if the activity has been collected.
		activityRef = new WeakReference<Activity>(activity);
		rootView = LayoutInflater.from(MobSDK.getContext())
				.inflate(ResHelper.getLayoutRes(MobSDK.getContext(), "mobpush_full"), null, false);
		if (!TextUtils.isEmpty(message.getImage())) {
			Bitmap rs = DisplayUtils.loadBitmap(message.getImage(), true);
			// Without a bitmap nothing is wired up and rootView keeps the bare inflated layout.
			if (!ObjectUtils.isNotNull(rs)) {
				PushActionHelper.reportError("full render bitmap null");
				return;
			}
			ImageView imageView = rootView
					.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_full_image"));
			imageView.setImageBitmap(rs);
			countdownView = rootView
					.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_full_countdown"));
			String countText;
			// Close type 2 shows a fixed close label with no countdown styling; every other type
			// shows the delay in seconds with the close text, for example 5000 ms gives "5s" plus
			// the text.
			if (2 == message.getFullCloseType()) {
				countText = "关闭";
			} else {
				this.closeText = TextUtils.isEmpty(message.getFullCloseText()) ? "跳过" : message.getFullCloseText();
				closeDelay = message.getCloseDelay() > 0 ? message.getCloseDelay() : closeDelay;
				int second = closeDelay / 1000;
				countText = second + "s " + closeText;
				try {
					Drawable drawable = countdownView.getBackground();
					// The cast throws if the label background is not a GradientDrawable; that, and
					// a bad color string, are caught and logged so rendering continues.
					GradientDrawable grad = (GradientDrawable) drawable;
					if (ObjectUtils.isNotNull(grad) && !TextUtils.isEmpty(message.getFullCloseBackgroundColor())) {
						grad.setColor(Color.parseColor(message.getFullCloseBackgroundColor()));
					}
				} catch (Throwable t) {
					PushLogger.getInstance().error(t);
				}
				if (message.isFullCloseTextBold()) {
					countdownView.getPaint().setFakeBoldText(true);
				}
				try {
					if (!TextUtils.isEmpty(message.getFullCloseTextColor())) {
						countdownView.setTextColor(Color.parseColor(message.getFullCloseTextColor()));
					}
				} catch (Throwable t) {
					PushLogger.getInstance().error(t);
				}
				if (message.getFullCloseTextSize() > 0) {
					countdownView.setTextSize(message.getFullCloseTextSize());
				}
			}
			countdownView.setText(countText);
			countdownView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					PushLogger.getInstance().debug("ia ck x");
					dismiss(true);
				}
			});
			rootView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						PushLogger.getInstance().debug("ia fl notifyView ck");
						String link = message.getDeeplinkUrl();
						int clickType = message.getClickType();
						PushLogger.getInstance().debug("ct:" + clickType + "dp:" + link);
						// Click type 3 opens the deeplink when one is present and records the
						// click.
						if (3 == clickType) {
							if (!TextUtils.isEmpty(link)) {
								PushActionHelper.openDeeplink(link, message);
							}
							ActionTracker.getInstance().onClick(activity, message);
						}
						// Any click type except 1 closes the view, and only type 2 reports it as
						// an app close; for example type 3 calls dismiss(false) and type 1 leaves
						// the view open.
						if (1 != message.getClickType()) {
							dismiss(clickType == 2);
						}
					} catch (Throwable t) {
						PushLogger.getInstance().debug("ia fl notifyView ck e:" + t);
					}
				}
			});
		} else {
			PushActionHelper.reportError("full render Error no image");
		}
	}

	@Override
	public View getView() {
		return rootView;
	}

	@Override
	public void dismiss(final boolean isApp) {
		// Nothing can be removed until show has stored the message and the activity is still
		// alive.
		if (ObjectUtils.isNull(message) || ObjectUtils.isNull(activityRef) || ObjectUtils.isNull(activityRef.get())) {
			PushLogger.getInstance().debug("ia fl cls param nl");
			return;
		}
		// The compare-and-set lets only the first of the timer, label tap or root tap carry out
		// the removal.
		if (showing.compareAndSet(true, false)) {
			UIHandler.sendEmptyMessage(0, new MessageCallback() {
				@Override
				public boolean handleMessage(Message msg) {
					try {
						PushLogger.getInstance().debug("ia fl cls");
						if (ObjectUtils.isNotNull(countDownTimer)) {
							// Cancelling first stops a pending onFinish from calling dismiss again
							// after the view is gone.
							countDownTimer.cancel();
						}
						WindowManager wm = (WindowManager) activityRef.get().getSystemService(Context.WINDOW_SERVICE);
						wm.removeViewImmediate(rootView);
						rootView = null;
						layoutParams = null;
						ActionTracker.getInstance().onDismiss(message, isApp);
						message = null;
					} catch (Throwable t) {
						PushLogger.getInstance().debug(t);
					}
					return false;
				}
			});
		}
	}
}
