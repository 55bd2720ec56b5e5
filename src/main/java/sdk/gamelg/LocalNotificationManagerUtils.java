/*
 * Schedules delayed local notifications on one background handler thread, each keyed by its
 * notification id. registerLocalNotification builds the notification at once and posts a timed
 * task tagged with the interned id string. When the task runs, it shows the notification only if
 * the app's main process is less than visible. cancelLocalNotification and updateLocalNotification
 * remove pending tasks by that same token, and update then registers again.
 */
package sdk.gamelg;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.yunbu.calvavio.mz.R;

import java.util.List;

public class LocalNotificationManagerUtils {
	/**
	 * Handler bound to a dedicated "Notifier" thread, created on the first getHandler call and
	 * reused by every method afterwards.
	 */
	private static Handler mHandler = null;
	private static boolean initialized = false;

	/**
	 * cancel local notification
	 * 
	 * @param notificationId
	 *            notification id
	 */
	public static void cancelLocalNotification(int notificationId) {
		// The id string is interned so that equal ids give the same String object, because the
		// handler matches tokens by identity and a new string would not match the one used when
		// posting. Only tasks still waiting are removed; a notification already shown stays.
		getHandler().removeCallbacksAndMessages(Integer.toString(notificationId).intern());
	}

	/**
	 * get handler
	 * 
	 * @return handler
	 */
	private static Handler getHandler() {
		// Only the first call starts the thread and creates the handler; later calls return the
		// same handler.
		if (!initialized) {
			initialized = true;
			HandlerThread handlerThread = new HandlerThread("Notifier");
			handlerThread.start();
			mHandler = new Handler(handlerThread.getLooper());
		}
		return mHandler;
	}

	/**
	 * get notification manager
	 * 
	 * @param context
	 * @return NotificationManager
	 */
	private static NotificationManager getNotificationManager(Context context) {
		return (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * check application on background
	 * 
	 * @param context
	 * @return true if the first process of this package is less than visible
	 */
	public static boolean isAppOnBackground(Context context) {
		// Stays false when the process list is null or no process name equals the package name, so
		// the pending notification is then not shown. Importance values above IMPORTANCE_VISIBLE
		// are less important, so a service or cached process counts as background.
		boolean inbackground = false;
		ActivityManager am = ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = am
				.getRunningAppProcesses();
		if (runningProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
				if (processInfo.processName.equals(context.getPackageName())) {
					if (processInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
						inbackground = true;
					}
					break;
				}
			}
		}
		return inbackground;
	}

	/**
	 * register local notification
	 * 
	 * @param context
	 * @param notificationId
	 *            notification id
	 * @param delaySeconds
	 *            delay seconds
	 * @param msg
	 *            content
	 * @param title
	 *            title
	 * @param ticker
	 *            ticker
	 */
	public static void registerLocalNotification(final Context context,
			final int notificationId, long delaySeconds, String msg,
			String title, String ticker) {
		Notification.Builder notificationBuilder = new Notification.Builder(
				context);
		notificationBuilder.setSmallIcon(R.drawable.icon);
		notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context
				.getResources(), R.drawable.icon));
		notificationBuilder.setTicker(ticker);
		notificationBuilder.setContentTitle(title);
		notificationBuilder.setContentText(msg);
		// Wall-clock time shown on the notification, e.g. delaySeconds 60 gives now + 60000 ms.
		long triggerTime = System.currentTimeMillis() + delaySeconds * 1000L;
		notificationBuilder.setWhen(triggerTime);
		notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
		notificationBuilder.setAutoCancel(true);
		// Every notification uses the same request code and an equal intent, so
		// FLAG_UPDATE_CURRENT makes them share one PendingIntent. Tapping opens the class of the
		// context passed in.
		int requestCode = R.string.app_name;
		Intent notificationIntent = new Intent(context, context.getClass());
		PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notificationBuilder.setContentIntent(contentIntent);
		// The notification is built now, so its text and time are fixed at registration.
		final Notification notification = notificationBuilder.getNotification();
		// Timed on the uptime clock, which stops in deep sleep, so the task can run later than the
		// setWhen time. If the app is in the foreground when it runs, the notification is dropped
		// and not retried.
		getHandler().postAtTime(new Runnable() {
			public void run() {
				if (isAppOnBackground(context)) {
					getNotificationManager(context).notify(notificationId,
							notification);
				}
			}
		}, Integer.toString(notificationId).intern(), SystemClock.uptimeMillis()
				+ delaySeconds * 1000L);
	}

	/**
	 * update local notification
	 * 
	 * @param context
	 * @param notificationId
	 *            notification id
	 * @param delaySeconds
	 *            delay seconds
	 * @param msg
	 *            content
	 * @param title
	 *            title
	 * @param ticker
	 *            ticker
	 */
	public static void updateLocalNotification(final Context context,
			int notificationId, long delaySeconds, String msg, String title,
			String ticker) {
		// Clears any pending task for this id first, so only the new schedule fires.
		getHandler().removeCallbacksAndMessages(
				Integer.toString(notificationId).intern());
		registerLocalNotification(context, notificationId, delaySeconds, msg,
				title, ticker);
	}
}
