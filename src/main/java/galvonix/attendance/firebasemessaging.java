/*
 * Connects the app to push messaging and turns each arriving message into a system notification.
 * _process_globals must run first: it builds this module's BA on main's context, initializes
 * PushMessaging with the event prefix fm, and reads this install's token into _mtoken.
 * _subscribetotopics1 joins the attapp topic and reads the token again. When a message arrives,
 * _fm_messagearrived stores it in main._notimessage and posts a notification whose tap reopens
 * main with the text as an extra.
 */
package galvonix.attendance;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import pushservice.PushMessaging;

/**
 * The push module: this install's token, the app's topic, and messages that arrive. A message is kept in
 * main._notimessage and shown as a notification that opens main with the extra Notification_Tag.
 */
public class firebasemessaging {
public static BA processBA;
public static PushMessaging _fm = null;
public static String _mtoken = "";
public static Class<?> getObject() {
return firebasemessaging.class;
}
public static String _process_globals() throws Exception{
processBA = new BA(main.processBA.context, null, null, "galvonix.attendance", "galvonix.attendance.firebasemessaging");
processBA.loadHtSubs(firebasemessaging.class);
_fm = new PushMessaging();
_fm.Initialize(processBA,"fm");
_mtoken = _fm.getToken();
return "";
}
public static String _subscribetotopics1() throws Exception{
_fm.SubscribeToTopic("attapp");
_mtoken = _fm.getToken();
return "";
}
public static String _fm_messagearrived(String _message) throws Exception{
Context _ctx = processBA.context;
main._notimessage = _message;
Intent _in = new Intent(_ctx, main.class);
_in.putExtra("Notification_Tag", _message);
_in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
// Request code 1 with FLAG_UPDATE_CURRENT makes every message reuse one pending intent, whose
// extra is replaced by the newest text; FLAG_IMMUTABLE sets mutability explicitly, which recent
// Android versions demand.
PendingIntent _pi = PendingIntent.getActivity(_ctx, 1, _in, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
NotificationManager _nm = (NotificationManager) _ctx.getSystemService(Context.NOTIFICATION_SERVICE);
_nm.createNotificationChannel(new NotificationChannel("attapp", "Acme Attendance", NotificationManager.IMPORTANCE_DEFAULT));
// The notification id is always 1, so a new message replaces the previous notification instead of
// adding another, and auto-cancel removes it once it is tapped.
_nm.notify(1, new Notification.Builder(_ctx, "attapp").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Acme Attendance").setContentText(_message).setContentIntent(_pi).setAutoCancel(true).build());
return "";
}
}
