package galvonix.attendance;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Runs httpjob requests on a worker thread and completes them on the UI thread.
 */
public class httputils2service {
public static String _process_globals() throws Exception{
return "";
}
public static void _submitjob(final httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
try {
java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
if (_job._postdata != null) { 
_con.setDoOutput(true);
_con.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
_con.getOutputStream().write(_job._postdata);
 };
int _code = _con.getResponseCode();
java.io.InputStream _in = _code < 300 ? _con.getInputStream() : _con.getErrorStream();
_job._response = _in == null ? "" : new String(_in.readAllBytes(), "UTF8");
_job._success = _code >= 200 && _code < 300;
_job._errormessage = _job._success ? "" : "HTTP " + _code + " " + _job._response;
} catch (Exception e) {
_job._success = false;
_job._errormessage = e.toString();
}
BA.handler.post(new Runnable() {
public void run() {
_completejob(_job);
}
});
}
}).start();
}
/**
 * JobDone reaches the target only while its activity runs; a finished or paused activity misses it.
 */
public static void _completejob(httpjob _job) {
if (_job.ba.isActivityPaused()) { 
BA.LogInfo("JobDone ignored, the activity is paused: " + _job._jobname);
return;
 };
Common.CallSubNew2(_job.ba,_job._target,"JobDone",(Object)(_job));
}
}
