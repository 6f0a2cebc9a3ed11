/*
 * Holds one HTTP request and its outcome, which httputils2service fills in. _initialize must come
 * first: it builds the class's BA, resets the fields through class_globals, and records the job
 * name and target module. _download and _download2 set the link and body, null for a GET and
 * form-encoded otherwise, then pass the job to httputils2service._submitjob, which sets _success,
 * _errormessage and _response before JobDone reaches the target; _getstring returns the response
 * and _release empties it.
 */
package galvonix.attendance;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One HTTP request. _download sends a GET, _download2 a form POST of name/value pairs; httputils2service
 * runs it off the UI thread and raises JobDone(job) on the target module given to _initialize.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "galvonix.attendance.httpjob");
            // The sub table is loaded once per class and cached in the static htSubs for every
            // later instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public byte[] _postdata = null;
public String _response = "";
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_link = "";
_postdata = null;
_response = "";
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _url) throws Exception{
_link = _url;
_postdata = null;
httputils2service._submitjob(this);
return "";
}
/**
 * Parameters alternate name and value; they are URL-encoded into the form body.
 */
public String  _download2(String _url,String[] _parameters) throws Exception{
StringBuilder _sb = new StringBuilder();
// Steps by two, reading a name and then its value, so the array must hold an even count. For
// {"id","a b","pw","x&y"} the body becomes id=a+b&pw=x%26y.
for (int _i = 0;_i < _parameters.length;_i = _i + 2) {
if (_i > 0) { 
_sb.append("&");};
_sb.append(java.net.URLEncoder.encode(_parameters[_i],"UTF8")).append("=").append(java.net.URLEncoder.encode(_parameters[_i+1],"UTF8"));
}
_link = _url;
_postdata = _sb.toString().getBytes("UTF8");
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
public String  _release() throws Exception{
_response = "";
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
