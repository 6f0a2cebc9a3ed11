/*
 * Builds a type-ahead search box: a text field above a list, both inside a panel, where typed text
 * is matched against an index built from a list of strings. SetItems lowercases each item and
 * files it under each of its substrings of min_limit to max_limit characters, in a prefix map or a
 * substring map depending on position. SetIndex can install an index returned earlier instead.
 * Each text change looks up the first characters of the typed text in both maps and lists the hits
 * with the match highlighted. Initialize must run before DesignerCreateView or SetItems, since it
 * initializes the views and both maps.
 */
package galvonix.attendance;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class searchview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Sub lookup table shared by all instances. Only the first instance to initialize loads it
	 * from the class, and later ones reuse it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance, then sets all fields to their defaults by running
     * class_globals, through reflection in shell mode or as an event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "galvonix.attendance.searchview");

            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", searchview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

     
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _prefixlist = null;
public anywheresoftware.b4a.objects.collections.Map _substringlist = null;
public anywheresoftware.b4a.objects.EditTextWrapper _et = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv = null;
/**
 * Shortest and longest key lengths in the index. Text shorter than min_limit lists nothing, and
 * longer text is looked up by its first max_limit characters.
 */
public int _min_limit = 0;
public int _max_limit = 0;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Panel height at layout time; the panel never grows past it when the activity height changes.
 */
public int _maxheight = 0;
public int _highlightcolor = 0;
/**
 * Text color value treated as unset: the designer TextColor is applied only when it differs from
 * this value.
 */
public int _defaultcolorconstant = 0;
public b4a.example.dateutils _dateutils = null;
public galvonix.attendance.main _main = null;
public galvonix.attendance.memberme _memberme = null;
public galvonix.attendance.imagedownloader _imagedownloader = null;
public galvonix.attendance.firebasemessaging _firebasemessaging = null;
public galvonix.attendance.starter _starter = null;
public galvonix.attendance.httputils2service _httputils2service = null;
/**
 * Fits the panel into the space below its top, capped at maxheight. With maxheight 400, top 100
 * and new height 350, the panel becomes 250 high and the list keeps its top while filling the
 * rest.
 */
public String  _activityheightchanged(int _newheight) throws Exception{
_newheight = (int) (__c.Min(_maxheight,_newheight-_mbase.getTop()));
_mbase.SetLayout(_mbase.getLeft(),_mbase.getTop(),_mbase.getWidth(),_newheight);
_lv.SetLayout((int) (0),_lv.getTop(),_lv.getWidth(),(int) (_newheight-_lv.getTop()));
return "";
}
/**
 * Appends each item of l whose lowercased text contains s (expected in lowercase) to the list
 * view. An uninitialized l, as from a missing map key, adds nothing. Because the lookup used only
 * the first max_limit characters, this full check drops items that match just that prefix: typing
 * attend finds key atte, but an item containing only atte is skipped.
 */
public String  _additemstolist(anywheresoftware.b4a.objects.collections.List _l,String _s) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _item = "";
int _index = 0;
if (_l.IsInitialized()==__c.False) { 
if (true) return "";};
_cs = new anywheresoftware.b4a.objects.CSBuilder();
{
final anywheresoftware.b4a.BA.IterableList group6 = _l;
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_item = BA.ObjectToString(group6.Get(index6));
_index = (int) (_item.toLowerCase().indexOf(_s));
if (_index!=-1) { 
// matched part is shown in the highlight color
_cs.Initialize().Append(BA.ObjectToCharSequence(_item.substring((int) (0),_index))).Color(_highlightcolor).Append(BA.ObjectToCharSequence(_item.substring(_index,(int) (_index+_s.length())))).Pop();
// The text after the match is appended after Pop, so it keeps the default color. The Initialize at
// the start of the chain clears the builder, so each row holds only its own item.
_cs.Append(BA.ObjectToCharSequence(_item.substring((int) (_index+_s.length()))));
_lv.AddSingleLine(BA.ObjectToCharSequence(_cs.getObject()));
 };
 }
};
return "";
}
/**
 * Sets every field to its default and is called from innerInitialize. The maps, views and keyboard
 * helper are only created here; they are initialized in Initialize.
 */
public String  _class_globals() throws Exception{
_prefixlist = new anywheresoftware.b4a.objects.collections.Map();
_substringlist = new anywheresoftware.b4a.objects.collections.Map();
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_lv = new anywheresoftware.b4a.objects.ListViewWrapper();
_min_limit = (int) (2);
_max_limit = (int) (4);
_mcallback = new Object();
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_maxheight = 0;
_highlightcolor = (int) (0xfffd5c5c);
_defaultcolorconstant = (int) (0xfff0f8ff);
return "";
}
/**
 * Places the text field at the top, 60 dip high, and the list below it, filling the rest of the
 * panel. Reads the highlight color and text color from the designer properties.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_mbase.AddView((android.view.View)(_et.getObject()),(int) (0),(int) (0),_mbase.getWidth(),__c.DipToCurrent((int) (60)));
_mbase.AddView((android.view.View)(_lv.getObject()),(int) (0),_et.getHeight(),_mbase.getWidth(),(int) (_mbase.getHeight()-_et.getHeight()));
_maxheight = _mbase.getHeight();
_highlightcolor = (int) (BA.ObjectToNumber(_props.Get((Object)("HighlightColor"))));
int _textcolor = (int) (BA.ObjectToNumber(_props.Get((Object)("TextColor"))));
if (_textcolor!=_defaultcolorconstant) { 
_lv.getSingleLineLayout().Label.setTextColor(_textcolor);
_et.setTextColor(_textcolor);
 };
return "";
}
/**
 * Rebuilds the suggestions on every edit. The list is cleared and shown first, so fewer than
 * min_limit characters leave it visible but empty. Prefix hits are added before substring hits,
 * and since SetItems files an item once per key, an item appears twice only if it was given twice.
 */
public String  _et_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.collections.List _inner = null;
String _temp = "";
_lv.Clear();
if (_lv.getVisible()==__c.False) { 
_lv.setVisible(__c.True);};
if (_new.length()<_min_limit) { 
if (true) return "";};
_new = _new.toLowerCase();
_temp = _new;
// the index only holds keys up to max_limit characters
if (_temp.length()>_max_limit) { 
_temp = _temp.substring((int) (0),_max_limit);};
_inner = new anywheresoftware.b4a.objects.collections.List();
_inner.setObject((java.util.List)(_prefixlist.Get((Object)(_temp))));
_additemstolist(_inner,_new);
_inner.setObject((java.util.List)(_substringlist.Get((Object)(_temp))));
_additemstolist(_inner,_new);
return "";
}
/**
 * Must be called before the other methods. The views use the event prefixes et and lv, which route
 * their events to et_textchanged and lv_itemclick. The list starts hidden until text is typed.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_et.Initialize(ba,"et");
// text input without suggestions
_et.setInputType(__c.Bit.Or(android.text.InputType.TYPE_CLASS_TEXT,android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));
_lv.Initialize(ba,"lv");
_lv.getSingleLineLayout().setItemHeight(__c.DipToCurrent((int) (50)));
_lv.getSingleLineLayout().Label.setTextSize((float) (14));
_lv.setVisible(__c.False);
_prefixlist.Initialize();
_substringlist.Initialize();
_ime.Initialize("");
return "";
}
/**
 * Copies the chosen row into the text field with the cursor at the end, and hides the keyboard and
 * the list. It then raises eventname_ItemClick on the callback with the value, but only if such a
 * sub exists.
 */
public String  _lv_itemclick(int _position,Object _value) throws Exception{
_et.setText(BA.ObjectToCharSequence(_value));
_et.setSelectionStart(_et.getText().length());
_ime.HideKeyboard(ba);
_lv.setVisible(__c.False);
if (__c.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_ItemClick",(Object)(_value));};
return "";
}
/**
 * Installs an index from SetItems without rebuilding it. src must be an Object[] with the prefix
 * map at 0 and the substring map at 1.
 */
public String  _setindex(Object _src) throws Exception{
Object[] _obj = null;
// counterpart of SetItems: takes the index it returned
_obj = (Object[])(_src);
_prefixlist = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_obj[(int) (0)]));
_substringlist = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_obj[(int) (1)]));
return "";
}
/**
 * Rebuilds both maps from l and returns them as an Object[] for SetIndex. Keys that start at
 * position 0 go to the prefix map and the rest to the substring map, and the original,
 * unlowercased item is added to each key's list. With limits 2 and 4, Anna gives the prefixes an,
 * ann and anna, and the substrings nn, nna and na. An empty l leaves both maps empty.
 */
public Object  _setitems(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
long _start = 0L;
anywheresoftware.b4a.objects.collections.Map _seen = null;
anywheresoftware.b4a.objects.collections.List _inner1 = null;
String _item = "";
int _i = 0;
int _length = 0;
int _limit = 0;
int _j = 0;
String _value = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
long _end = 0L;
Object[] _obj = null;
_start = __c.DateTime.getNow();
_seen = new anywheresoftware.b4a.objects.collections.Map();
_seen.Initialize();
_prefixlist.Clear();
_substringlist.Clear();
_inner1 = new anywheresoftware.b4a.objects.collections.List();
{
final int step7 = 1;
final int limit7 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_item = BA.ObjectToString(_l.Get(_i));
_item = _item.toLowerCase();
// seen is cleared for each item, so a substring that repeats within one item files that item only
// once; the same item given twice in l is still filed twice.
_seen.Clear();
// every substring of min_limit..max_limit characters is a key; those at position 0 go to the prefix list
_length = _item.length();
// j runs up to the length inclusive, and the break below ends the inner loop as soon as a
// substring would run past the end of the item.
for (_j = (int) (0) ;_j <= _length ;_j++) {
{
final int step10 = 1;
final int limit10 = _max_limit;
_limit = _min_limit ;
for (;_limit <= limit10 ;_limit = _limit + step10 ) {
if (_j+_limit>_item.length()) { 
if (true) break;};
_value = _item.substring(_j,_j+_limit);
if (_seen.ContainsKey((Object)(_value))) { 
if (true) continue;};
_seen.Put((Object)(_value),(Object)(""));
if (_j==0) { 
_m = _prefixlist;}
else { 
_m = _substringlist;};
// A key not yet present gives an uninitialized wrapper, so a new list is created and stored.
// Otherwise the wrapper points at the existing list and Add appends to it in place.
_inner1.setObject((java.util.List)(_m.Get((Object)(_value))));
if (_inner1.IsInitialized()==__c.False) { 
_inner1.Initialize();
_m.Put((Object)(_value),_inner1.getObject());
 };
_inner1.Add(_l.Get(_i));
 }
};
 }
}
};
_end = __c.DateTime.getNow();
__c.LogImpl("015859745","Index time: "+BA.NumberToString(_end-_start)+" ms ("+BA.NumberToString(_l.getSize())+" Items)",(int) (0));
_obj = new Object[(int) (2)];
_obj[(int) (0)] = _prefixlist.getObject();
_obj[(int) (1)] = _substringlist.getObject();
return _obj;
}
/**
 * Reports every sub as not found here, which leaves the BA runtime to locate subs by itself.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
