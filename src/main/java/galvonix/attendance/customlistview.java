/*
 * Builds a vertically scrolling list from a scroll view whose inner panel holds one outer panel
 * per item, stacked top to bottom with a divider gap between them. Two lists are kept in step:
 * _items holds each item's value and _panels holds the outer panels, and each outer panel's tag is
 * its item index. _insertat and _removeat shift the later panels and renumber those tags so that
 * screen position, list index and tag match. The text helpers build a panel of labels, size it
 * from measured text and hand it to _insertat, and a click on an outer panel is passed to the
 * caller's <event>_ItemClick or <event>_LongClick sub along with that index and value. _initialize
 * must run before any item is added, because it creates the scroll view, the lists and the
 * pressed-state drawable.
 */
package galvonix.attendance;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table in a static field, so all instances share it; the first instance's
     * innerInitialize loads it and later instances reuse it.
     */
    static private java.util.HashMap<String,java.lang.reflect.Method> htSubs;

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Scroll view whose inner panel is the parent of every outer item panel; _insertat, _removeat
     * and _clear grow and shrink that inner panel's height.
     */
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
    /**
     * Item values in display order, index-aligned with _panels; _getvalue and the click handlers
     * read from here.
     */
    public anywheresoftware.b4a.objects.collections.List _items = null;
    /**
     * Outer panels in display order; the first child of each is the panel that the caller or a
     * text helper built.
     */
    public anywheresoftware.b4a.objects.collections.List _panels = null;
    /**
     * Gap in pixels between items, 5 dip after _initialize. Several text helpers overwrite it
     * before inserting, and the value current at call time is also what _removeat and _jumptoitem
     * use.
     */
    public float _dividerheight = 0f;
    /**
     * Drawable shown while an item is pressed; _initialize loads it and _insertat puts it into
     * each item's state list.
     */
    public Object _presseddrawable = null;
    /**
     * Prefix of the callback sub names, so a prefix of lst raises lst_ItemClick and lst_LongClick.
     */
    public String _eventname = "";
    /**
     * Object whose subs receive the click and long-click events.
     */
    public Object _callback = null;
    public anywheresoftware.b4a.objects.StringUtils _su = null;
    /**
     * Text defaults for the label helpers. _initialize sets 16-size white text on black,
     * _designercreateview can replace the size and color, and _addcolortext1 sets the background
     * color to white for every later item.
     */
    public int _defaulttextsize = 0;
    public int _defaulttextcolor = 0;
    public int _defaulttextbackgroundcolor = 0;
    public Object _defaulttextbackground = null;
    /**
     * The matchers and pattern strings below are reassigned before each use by the color-text
     * helpers and the link handler.
     */
    public anywheresoftware.b4a.keywords.Regex.MatcherWrapper _ephone = null;
    public anywheresoftware.b4a.keywords.Regex.MatcherWrapper _etext = null;
    public anywheresoftware.b4a.keywords.Regex.MatcherWrapper _eemail = null;
    public anywheresoftware.b4a.keywords.Regex.MatcherWrapper _eweb = null;
    public String _phonepat = "";
    public String _emailpat = "";
    public String _webpat = "";
    public String _textpat = "";
    /**
     * Words of the text most recently passed to a color-text helper.
     */
    public String[] _components = null;
    public String _textdetail = "";
    public String _curstring = "";
    public String _phone8dpat = "";
    public String _httppat = "";
    public anywheresoftware.b4a.keywords.Regex.MatcherWrapper _phone8dmatcher = null;
    public anywheresoftware.b4a.keywords.Regex.MatcherWrapper _httpmatcher = null;
    public String _phonelongpat = "";
    public anywheresoftware.b4a.keywords.Regex.MatcherWrapper _phonelong = null;
    public b4a.example.dateutils _dateutils = null;
    public galvonix.attendance.main _main = null;
    public galvonix.attendance.memberme _memberme = null;
    public galvonix.attendance.imagedownloader _imagedownloader = null;
    public galvonix.attendance.firebasemessaging _firebasemessaging = null;
    public galvonix.attendance.starter _starter = null;
    public galvonix.attendance.httputils2service _httputils2service = null;

// creates the class BA once and runs Class_Globals
private void innerInitialize(BA _ba) throws Exception {
// Guard so that a repeated _initialize keeps the existing BA instead of building another one.
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "galvonix.attendance.customlistview");
// Only the first instance scans the class's methods; the resulting table is stored in the static
// field for every later instance.
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode _class_globals is invoked by reflection; otherwise it is raised through the BA
// under the name class_globals.
if (BA.isShellModeRuntimeCheck(this.ba)) {
this.getClass().getMethod("_class_globals", customlistview.class).invoke(this, new Object[] {null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Appends by passing the current item count as the index, which sends _insertat down its append
 * branch. The panel must not already have a parent, because Android rejects adding a view that
 * already has one as a child of the new outer panel.
 */
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _p,int _height,Object _value) throws Exception{
_insertat(_items.getSize(),_p,_height,_value);
return "";
}
/**
 * Inserts the item at _index. The item's height comes from the text. The label is at least 50 dip
 * tall, and the item is 2 dip taller than the label.
 */
public String  _addcolortext(int _index,String _text,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.clickabletextview.ClickableTextView _clickabletxt = null;
int _textheight = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_clickabletxt = new anywheresoftware.b4a.clickabletextview.ClickableTextView();
// The pattern fields start empty from _class_globals, so they are filled here before the loop
// reads them.
_textpat = "\\w+";
_phonepat = "\\d{10}";
_emailpat = "\\w+@\\w+";
_webpat = "\\w{3}\\.\\w+\\.\\w+";
_phone8dpat = "\\d{8}";
_httppat = "\\w+\\:\\//\\w+\\.\\w+";
_phonelongpat = "\\d+\\-\\d+\\-\\d+";
_p.Initialize(ba,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT));
// The label starts 20 dip high at 5 dip from the left; its real height is set only after the text
// has been measured.
_p.AddView((android.view.View)(_l.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (20)));
// Splits on single whitespace characters, so two spaces in a row give an empty word, which matches
// no pattern and is appended as a single space.
_components = __c.Regex.Split("\\s",_text);
// words that look like a phone number, e-mail or web address become clickable links
{
final int step16 = 1;
final int limit16 = (int) (_components.length-1);
for (int i = (int) (0); (step16 > 0 && i <= limit16) || (step16 < 0 && i >= limit16); i = ((int)(0 + i + step16))) {
_phonelong = __c.Regex.Matcher(_phonelongpat,_components[i]);
_phone8dmatcher = __c.Regex.Matcher(_phone8dpat,_components[i]);
_httpmatcher = __c.Regex.Matcher(_httppat,_components[i]);
_ephone = __c.Regex.Matcher(_phonepat,_components[i]);
_eemail = __c.Regex.Matcher(_emailpat,_components[i]);
_eweb = __c.Regex.Matcher(_webpat,_components[i]);
// Find searches anywhere in the word, so a word such as tel:9876543210, still matches the
// ten-digit pattern. A ten-digit word also matches the eight-digit pattern, but one match is
// enough to make it a link.
if (_ephone.Find() || _eemail.Find() || _eweb.Find() || _phonelong.Find() || _phone8dmatcher.Find() || _httpmatcher.Find()) { 
// Each word is re-added with one trailing space. Link words are blue, and their clicks are
// reported under the event name ShowString.
_clickabletxt.AddLinkText((android.widget.TextView)(_l.getObject()),_components[i]+" ",__c.Colors.Blue,ba,"ShowString");
 }else {
_clickabletxt.AppendText((android.widget.TextView)(_l.getObject()),_components[i]+" ");
 };
 }
};
// The text size must be set before measuring, because MeasureMultilineTextHeight lays the text out
// with the label's current size.
_l.setTextSize((float) (_defaulttextsize));
_l.setTextColor(__c.Colors.Cyan);
_p.setColor(__c.Colors.Black);
_textheight = 0;
// Measures the original _text rather than the rebuilt word-by-word text; the two differ only in
// their whitespace.
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_text));
// Example at density 1: text measuring 80 px gives an 80 px label and an 82 px item, while text
// measuring 20 px is raised to the 50 dip minimum, giving a 52 px item.
_l.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (50))),_textheight)));
_insertat(_index,_p,(int) (_l.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Same as _addcolortext but black text on a white panel.
 */
public String  _addcolortext1(int _index,String _text,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.clickabletextview.ClickableTextView _clickabletxt = null;
int _textheight = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_clickabletxt = new anywheresoftware.b4a.clickabletextview.ClickableTextView();
_textpat = "\\w+";
_phonepat = "\\d{10}";
_emailpat = "\\w+@\\w+";
_webpat = "\\w{3}\\.\\w+\\.\\w+";
_phone8dpat = "\\d{8}";
_httppat = "\\w+\\:\\//\\w+\\.\\w+";
_phonelongpat = "\\d+\\-\\d+\\-\\d+";
_p.Initialize(ba,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT));
_p.AddView((android.view.View)(_l.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (20)));
// This write to the shared default stays in force after the call, so every later plain text item
// also gets a white panel.
_defaulttextbackgroundcolor = __c.Colors.White;
_components = __c.Regex.Split("\\s",_text);
// words that look like a phone number, e-mail or web address become clickable links
{
final int step13 = 1;
final int limit13 = (int) (_components.length-1);
for (int i = (int) (0); (step13 > 0 && i <= limit13) || (step13 < 0 && i >= limit13); i = ((int)(0 + i + step13))) {
_phonelong = __c.Regex.Matcher(_phonelongpat,_components[i]);
_phone8dmatcher = __c.Regex.Matcher(_phone8dpat,_components[i]);
_httpmatcher = __c.Regex.Matcher(_httppat,_components[i]);
_ephone = __c.Regex.Matcher(_phonepat,_components[i]);
_eemail = __c.Regex.Matcher(_emailpat,_components[i]);
_eweb = __c.Regex.Matcher(_webpat,_components[i]);
if (_ephone.Find() || _eemail.Find() || _eweb.Find() || _phonelong.Find() || _phone8dmatcher.Find() || _httpmatcher.Find()) { 
_clickabletxt.AddLinkText((android.widget.TextView)(_l.getObject()),_components[i]+" ",__c.Colors.Blue,ba,"ShowString");
 }else {
_clickabletxt.AppendText((android.widget.TextView)(_l.getObject()),_components[i]+" ");
 };
 }
};
_defaulttextbackgroundcolor = __c.Colors.White;
_l.setTextSize((float) (_defaulttextsize));
_l.setTextColor(__c.Colors.Black);
_p.setColor(__c.Colors.White);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_text));
_l.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (50))),_textheight)));
_insertat(_index,_p,(int) (_l.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * This method and each add method after it append by passing the current item count as the index
 * to the matching insert or color-text helper.
 */
public String  _addlabel2n(String _firsttext,String _secondtext,Object _value) throws Exception{
_insertattextitemlabel2n(_items.getSize(),_firsttext,_secondtext,_value);
return "";
}
public String  _addlabel3(String _firsttext,String _secondtext,String _thirdtext,Object _value) throws Exception{
_insertattextitemlabel3(_items.getSize(),_firsttext,_secondtext,_thirdtext,_value);
return "";
}
public String  _addlabel3n(String _firsttext,String _secondtext,String _thirdtext,Object _value) throws Exception{
_insertattextitemlabel3n(_items.getSize(),_firsttext,_secondtext,_thirdtext,_value);
return "";
}
public String  _addlabel4(String _firsttext,String _secondtext,String _thirdtext,String _fourthtext,Object _value) throws Exception{
_insertattextitemlabel4(_items.getSize(),_firsttext,_secondtext,_thirdtext,_fourthtext,_value);
return "";
}
public String  _addtextitem(String _text,Object _value) throws Exception{
_insertattextitem(_items.getSize(),_text,_value);
return "";
}
public String  _addtextitemcenter(String _text,Object _value) throws Exception{
_insertattextitemcenter(_items.getSize(),_text,_value);
return "";
}
public String  _addtextitemcolor(String _text,Object _value) throws Exception{
_addcolortext(_items.getSize(),_text,_value);
return "";
}
public String  _addtextitemcolor1(String _text,Object _value) throws Exception{
_addcolortext1(_items.getSize(),_text,_value);
return "";
}
public String  _addtextitemlevel(String _text1,String _text2,Object _value) throws Exception{
_insertattextitemlevel(_items.getSize(),_text1,_text2,_value);
return "";
}
public String  _addtextitemlevel2(String _text1,String _text2,Object _value) throws Exception{
_insertattextitemlevel2(_items.getSize(),_text1,_text2,_value);
return "";
}
public String  _addtextitemlevel2n(String _text1,String _text2,Object _value) throws Exception{
_insertattextitemlevel2n(_items.getSize(),_text1,_text2,_value);
return "";
}
public String  _addtextitemlevel3(String _text1,String _text2,Object _value) throws Exception{
_insertattextitemlevel3(_items.getSize(),_text1,_text2,_value);
return "";
}
/**
 * Wraps the scroll view as a plain view, so a caller can add the whole list to a layout as a
 * single view.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sv.getObject()));
}
/**
 * Run from innerInitialize before _initialize assigns real state. It creates empty wrappers and
 * empty strings; the scroll view and the lists are not initialized until _initialize.
 */
public String  _class_globals() throws Exception{
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_panels = new anywheresoftware.b4a.objects.collections.List();
_dividerheight = 0f;
_presseddrawable = new Object();
_eventname = "";
_callback = new Object();
_su = new anywheresoftware.b4a.objects.StringUtils();
_defaulttextsize = 0;
_defaulttextcolor = 0;
_defaulttextbackgroundcolor = 0;
_defaulttextbackground = new Object();
_ephone = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_etext = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_eemail = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_eweb = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_phonepat = "";
_emailpat = "";
_webpat = "";
_textpat = "";
_components = new String[(int) (0)];
java.util.Arrays.fill(_components,"");
_textdetail = "";
_curstring = "";
_phone8dpat = "";
_httppat = "";
_phone8dmatcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_httpmatcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_phonelongpat = "";
_phonelong = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
return "";
}
/**
 * Empties both lists and the scroll panel. The divider height and the text defaults are kept.
 */
public String  _clear() throws Exception{
_items.Clear();
_panels.Clear();
// Collapses the scroll area right away, so nothing is left to scroll once the views are removed.
_sv.getPanel().setHeight((int) (0));
{
final int step3 = -1;
final int limit3 = (int) (0);
// Removes from the last view down to index 0, so each removal leaves the indices still to be
// visited unchanged.
for (int _i = (int) (_sv.getPanel().getNumberOfViews()-1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_sv.getPanel().RemoveViewAt(_i);
 }
};
return "";
}
/**
 * Called for a designer-placed list: the scroll view takes the base panel's place in its parent,
 * and the designer label supplies the text defaults.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// the scroll view takes the place of the designer base panel in its parent
{
final anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_base.getObject());
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_r.RunMethod("getParent")));
}
// The base is detached first, then the scroll view is added to the same parent with the base's
// left, top, width and height, so it takes the same rectangle.
_base.RemoveView();
_p.AddView((android.view.View)(_sv.getObject()),_base.getLeft(),_base.getTop(),_base.getWidth(),_base.getHeight());
// These values replace the text size and color that _initialize set, so text items added
// afterwards follow the designer label.
_defaulttextsize = (int) (_lbl.getTextSize());
_defaulttextcolor = _lbl.getTextColor();
_defaulttextbackground = _base.getBackground();
return "";
}
/**
 * Returns the index of the item containing the given view, such as a button inside an item panel.
 * The view must lie inside an item, since the walk only stops at the scroll view's inner panel.
 */
public int  _getitemfromview(anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
Object _r = null;
Object _t = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r = new Object();
_t = (Object)(_pnl.getObject());
// climb the parents until the scroll panel is reached; _r is then its direct child
while (!((_t instanceof android.view.ViewGroup) && _sv.getPanel().equals((android.view.ViewGroup)(_t)))) {
_r = _t;
_ref.Target = _t;
_t = _ref.RunMethod("getParent");
 }
;
// Example: for a button inside item 3, the chain runs button, inner panel, outer panel (tag 3),
// scroll panel; the loop stops with _r holding the outer panel, so the result is 3.
return (int) (BA.ObjectToNumber(((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r))).getTag()));
}
/**
 * Returns the panel the caller supplied for the item, not the outer panel that carries the pressed
 * state and the tag.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_index)));
// Child 0 is the item panel, because _insertat adds exactly one view to each outer panel.
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (0)).getObject()));
}
public int  _getsize() throws Exception{
return _items.getSize();
}
/**
 * Returns the value stored with the item at the index, which is the same object the click events
 * pass along.
 */
public Object  _getvalue(int _index) throws Exception{
return _items.Get(_index);
}
/**
 * Sets up the list and must be called before any add or insert. It records the callback object and
 * the event prefix that the click subs are looked up with.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackobj,String _event) throws Exception{
// Must come first: it creates the BA and runs _class_globals, which creates _sv and the two lists
// initialized just below.
innerInitialize(_ba);
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _resourceid = 0;
// The scroll view starts with an inner panel of height 0 and uses the event name sv.
_sv.Initialize2(ba,(int) (0),"sv");
_items.Initialize();
_panels.Initialize();
// The default gap between items; the text helpers may change it later.
_dividerheight = (float) (__c.DipToCurrent((int) (5)));
_eventname = _event;
_callback = _callbackobj;
_sv.setColor(__c.Colors.RGB((int) (248),(int) (248),(int) (255)));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_resourceid = 0;
// the system list selector is used as the pressed state of the items
_resourceid = (int) (BA.ObjectToNumber(_r.GetStaticField("android.R$drawable","list_selector_background")));
_r.Target = _r.GetContext(ba);
_r.Target = _r.RunMethod("getResources");
// The resource id is passed as text together with the parameter type name java.lang.int, so
// reflection can find getDrawable(int).
_presseddrawable = _r.RunMethod2("getDrawable",BA.NumberToString(_resourceid),"java.lang.int");
// Fallback text defaults for a list created in code; _designercreateview replaces the size and
// color when a designer label is given.
_defaulttextcolor = __c.Colors.White;
_defaulttextsize = (int) (16);
_defaulttextbackgroundcolor = __c.Colors.Black;
_defaulttextbackground = __c.Null;
return "";
}
/**
 * Wraps the item panel in a new outer panel and places it at position _i, which must be between 0
 * and the current item count. Every helper and add method ends here, so this is the only place
 * that grows the lists.
 */
public String  _insertat(int _i,anywheresoftware.b4a.objects.PanelWrapper _p,int _height,Object _value) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
float _cury = 0f;
anywheresoftware.b4a.objects.PanelWrapper _last = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// Pressed items show the system selector; every other state shows the background the item panel
// had before the next steps replace it.
_sld.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_presseddrawable));
_sld.AddCatchAllState(_p.getBackground());
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.Initialize(ba,"panel");
_p2.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(__c.Colors.Transparent,(int) (0));
// The item panel becomes transparent, so the outer panel's state-list background shows through it,
// including the pressed highlight.
_p.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The item panel fills the outer panel from its top-left corner at the scroll view's full width
// and the given height.
_p2.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_sv.getWidth(),_height);
// The tag records the list index; the click handlers and _getitemfromview read it back.
_p2.setTag((Object)(_i));
// Inserting at the current size is an append; any smaller index goes to the branch that moves the
// later items down.
if (_i==_items.getSize()) { 
// append at the end of the list
_items.Add(_value);
_panels.Add((Object)(_p2.getObject()));
_cury = 0f;
// The first item sits one divider below the top. Later items start at the current scroll panel
// height, which already includes the divider after the previous item.
if (_i==0) { 
_cury = _dividerheight;
 }else {
_cury = (float) (_sv.getPanel().getHeight());
 };
// The left edge is 5 pixels, not dip, and the width is the scroll view width minus 5 dip.
_sv.getPanel().AddView((android.view.View)(_p2.getObject()),(int) (5),(int) (_cury),(int) (_sv.getWidth()-__c.DipToCurrent((int) (5))),_height);
 }else {
_cury = 0f;
if (_i==0) { 
_cury = _dividerheight;
 }else {
_last = new anywheresoftware.b4a.objects.PanelWrapper();
_last = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get((int) (_i-1))));
// The new panel goes one divider below the bottom of the item currently before it; at index 0 it
// goes one divider below the top.
_cury = (float) (_last.getTop()+_last.getHeight()+_dividerheight);
 };
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// shift the following panels down and renumber their tags
{
final int step25 = 1;
final int limit25 = (int) (_panels.getSize()-1);
for (int _j = _i ; (step25 > 0 && _j <= limit25) || (step25 < 0 && _j >= limit25); _j = ((int)(0 + _j + step25))) {
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_j)));
// Each following panel moves down by the new item's height plus one divider, leaving room for the
// new item, and its tag becomes its new index.
_pnl.setTop((int) (_pnl.getTop()+_height+_dividerheight));
_pnl.setTag((Object)(_j+1));
 }
};
// The lists change only after the loop. The loop reads _panels by their old indices starting at
// _i, so inserting first would make it shift the new panel as well.
_items.InsertAt(_i,_value);
_panels.InsertAt(_i,(Object)(_p2.getObject()));
_sv.getPanel().AddView((android.view.View)(_p2.getObject()),(int) (5),(int) (_cury),(int) (_sv.getWidth()-__c.DipToCurrent((int) (5))),_height);
 };
// Example with a 5 px divider: the first item is 40 px at y 5, the panel grows from 0 to 45 and
// then to 50 through the extra divider below. A 30 px second item goes at y 50 and the panel grows
// to 85.
_sv.getPanel().setHeight((int) (_sv.getPanel().getHeight()+_height+_dividerheight));
// Once, for the first item: this adds the divider above it, so the top gap is counted in the
// scroll height.
if (_items.getSize()==1) { 
_sv.getPanel().setHeight((int) (_sv.getPanel().getHeight()+_dividerheight));
 };
return "";
}
/**
 * Single label item, top-left aligned, using the default text size, color and background. The
 * label is at least 30 dip tall, and the item is 2 dip taller than the label.
 */
public String  _insertattextitem(int _i,String _text,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _textheight = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_p.AddView((android.view.View)(_l.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (20)));
_l.setText(BA.ObjectToCharSequence(_text));
// The size is set before the measurement below, so the text is measured at the size it is drawn
// with.
_l.setTextSize((float) (_defaulttextsize));
_l.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_text));
_l.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (30))),_textheight)));
_insertat(_i,_p,(int) (_l.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Like _insertattextitem, but the text is centered both ways and the label is at least 35 dip
 * tall.
 */
public String  _insertattextitemcenter(int _i,String _text,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _textheight = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER));
_p.AddView((android.view.View)(_l.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (20)));
_l.setText(BA.ObjectToCharSequence(_text));
_l.setTextSize((float) (_defaulttextsize));
_l.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_text));
_l.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (35))),_textheight)));
_insertat(_i,_p,(int) (_l.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Two-column item: a left-aligned first label and a right-aligned second label. It changes the
 * shared divider to 3 dip before inserting.
 */
public String  _insertattextitemlabel2n(int _i,String _firsttext,String _secondtext,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
int _textheight = 0;
// This write stays in effect for later inserts, removals and jumps, not only for this item.
_dividerheight = (float) (__c.DipToCurrent((int) (3)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l2.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.RIGHT));
// Each label is a third of the scroll width plus 50 dip wide. The second starts 10 dip before the
// first ends, so at density 1 and a 300 px width the first spans 2 to 152 and the second starts at
// 140.
_p.AddView((android.view.View)(_l1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l2.getObject()),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_l1.setText(BA.ObjectToCharSequence(_firsttext));
_l1.setTextSize((float) (_defaulttextsize));
_l1.setTextColor(_defaulttextcolor);
_l2.setText(BA.ObjectToCharSequence(_secondtext));
_l2.setTextSize((float) (_defaulttextsize));
_l2.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
// Only the first text is measured, and both labels get that height (at least 25 dip), so a longer
// second text is not given extra room.
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_firsttext));
_l1.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l2.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_insertat(_i,_p,(int) (_l1.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Three-column item with all labels top-left aligned. It sets the shared divider to 3 dip, and all
 * three labels take the first text's measured height.
 */
public String  _insertattextitemlabel3(int _i,String _firsttext,String _secondtext,String _thirdtext,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
int _textheight = 0;
_dividerheight = (float) (__c.DipToCurrent((int) (3)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l2.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3.Initialize(ba,"");
_l3.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
// The first label is a third of the width; the others start at a third plus 50 dip and a third
// plus 100 dip, each a third plus 50 dip wide.
_p.AddView((android.view.View)(_l1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l2.getObject()),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l3.getObject()),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (100))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_l1.setText(BA.ObjectToCharSequence(_firsttext));
_l1.setTextSize((float) (_defaulttextsize));
_l1.setTextColor(_defaulttextcolor);
_l2.setText(BA.ObjectToCharSequence(_secondtext));
_l2.setTextSize((float) (_defaulttextsize));
_l2.setTextColor(_defaulttextcolor);
_l3.setText(BA.ObjectToCharSequence(_thirdtext));
_l3.setTextSize((float) (_defaulttextsize));
_l3.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_firsttext));
_l1.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l2.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l3.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_insertat(_i,_p,(int) (_l1.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Same as _insertattextitemlabel3 except for the layout: the first label is a third of the width
 * plus 50 dip wide, and the second and third start at a third plus 40 dip and a third plus 160
 * dip.
 */
public String  _insertattextitemlabel3n(int _i,String _firsttext,String _secondtext,String _thirdtext,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
int _textheight = 0;
_dividerheight = (float) (__c.DipToCurrent((int) (3)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l2.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3.Initialize(ba,"");
_l3.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_p.AddView((android.view.View)(_l1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l2.getObject()),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l3.getObject()),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (160))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_l1.setText(BA.ObjectToCharSequence(_firsttext));
_l1.setTextSize((float) (_defaulttextsize));
_l1.setTextColor(_defaulttextcolor);
_l2.setText(BA.ObjectToCharSequence(_secondtext));
_l2.setTextSize((float) (_defaulttextsize));
_l2.setTextColor(_defaulttextcolor);
_l3.setText(BA.ObjectToCharSequence(_thirdtext));
_l3.setTextSize((float) (_defaulttextsize));
_l3.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_firsttext));
_l1.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l2.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l3.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_insertat(_i,_p,(int) (_l1.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Four-label item with the shared divider set to 3 dip. The height comes from the first text with
 * a 25 dip minimum and is applied to all four labels.
 */
public String  _insertattextitemlabel4(int _i,String _firsttext,String _secondtext,String _thirdtext,String _fourthtext,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
anywheresoftware.b4a.objects.LabelWrapper _l4 = null;
int _textheight = 0;
_dividerheight = (float) (__c.DipToCurrent((int) (3)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l2.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3.Initialize(ba,"");
_l3.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l4 = new anywheresoftware.b4a.objects.LabelWrapper();
_l4.Initialize(ba,"");
_l4.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_p.AddView((android.view.View)(_l1.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3),__c.DipToCurrent((int) (20)));
// The second label starts at a third of the width, the third and fourth both start at a third plus
// 10 dip, and the fourth is 10 dip wide.
_p.AddView((android.view.View)(_l2.getObject()),(int) (_sv.getWidth()/(double)3),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l3.getObject()),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)3),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l4.getObject()),(int) (_sv.getWidth()/(double)3+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (20)));
_l1.setText(BA.ObjectToCharSequence(_firsttext));
_l1.setTextSize((float) (_defaulttextsize));
_l1.setTextColor(_defaulttextcolor);
_l2.setText(BA.ObjectToCharSequence(_secondtext));
_l2.setTextSize((float) (_defaulttextsize));
_l2.setTextColor(_defaulttextcolor);
_l3.setText(BA.ObjectToCharSequence(_thirdtext));
_l3.setTextSize((float) (_defaulttextsize));
_l3.setTextColor(_defaulttextcolor);
_l4.setText(BA.ObjectToCharSequence(_fourthtext));
_l4.setTextSize((float) (_defaulttextsize));
_l4.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_firsttext));
_l1.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l2.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l3.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l4.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_insertat(_i,_p,(int) (_l1.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Two-label item with the shared divider set to 1 dip; both labels take the height of the first
 * text, with a 20 dip minimum.
 */
public String  _insertattextitemlevel(int _i,String _text1,String _text2,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
int _textheight = 0;
_dividerheight = (float) (__c.DipToCurrent((int) (1)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l2.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
// The first label is half the width minus 50 dip wide at 5 dip from the left; the second starts at
// half the width minus 30 dip.
_p.AddView((android.view.View)(_l1.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)2-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l2.getObject()),(int) (_sv.getWidth()/(double)2-__c.DipToCurrent((int) (30))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)2+__c.DipToCurrent((int) (70))),__c.DipToCurrent((int) (20)));
_l1.setText(BA.ObjectToCharSequence(_text1));
_l1.setTextSize((float) (_defaulttextsize));
_l1.setTextColor(_defaulttextcolor);
_l2.setText(BA.ObjectToCharSequence(_text2));
_l2.setTextSize((float) (_defaulttextsize));
_l2.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_text1));
_l1.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (20))),_textheight)));
_l2.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (20))),_textheight)));
_insertat(_i,_p,(int) (_l1.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Like _insertattextitemlevel, but with a 2 dip divider, a 25 dip minimum height, and the second
 * label starting at half the width minus 80 dip.
 */
public String  _insertattextitemlevel2(int _i,String _text1,String _text2,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
int _textheight = 0;
_dividerheight = (float) (__c.DipToCurrent((int) (2)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l2.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_p.AddView((android.view.View)(_l1.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)2-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l2.getObject()),(int) (_sv.getWidth()/(double)2-__c.DipToCurrent((int) (80))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)2+__c.DipToCurrent((int) (70))),__c.DipToCurrent((int) (20)));
_l1.setText(BA.ObjectToCharSequence(_text1));
_l1.setTextSize((float) (_defaulttextsize));
_l1.setTextColor(_defaulttextcolor);
_l2.setText(BA.ObjectToCharSequence(_text2));
_l2.setTextSize((float) (_defaulttextsize));
_l2.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_text1));
_l1.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l2.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_insertat(_i,_p,(int) (_l1.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Two-label item with a 2 dip divider. The second label is bold, horizontally centered and starts
 * at half the width plus 80 dip, after a first label that is half the width plus 50 dip wide.
 */
public String  _insertattextitemlevel2n(int _i,String _text1,String _text2,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
int _textheight = 0;
_dividerheight = (float) (__c.DipToCurrent((int) (2)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l2.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.CENTER));
_l2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_p.AddView((android.view.View)(_l1.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)2+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (20)));
_p.AddView((android.view.View)(_l2.getObject()),(int) (_sv.getWidth()/(double)2+__c.DipToCurrent((int) (80))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)2-__c.DipToCurrent((int) (70))),__c.DipToCurrent((int) (20)));
_l1.setText(BA.ObjectToCharSequence(_text1));
_l1.setTextSize((float) (_defaulttextsize));
_l1.setTextColor(_defaulttextcolor);
_l2.setText(BA.ObjectToCharSequence(_text2));
_l2.setTextSize((float) (_defaulttextsize));
_l2.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_text1));
_l1.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_l2.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (25))),_textheight)));
_insertat(_i,_p,(int) (_l1.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Two-label item with a 5 dip divider; the labels start 50 dip tall and stay at least 50 dip after
 * measuring.
 */
public String  _insertattextitemlevel3(int _i,String _text1,String _text2,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
int _textheight = 0;
_dividerheight = (float) (__c.DipToCurrent((int) (5)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_l2.setGravity(__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.LEFT));
_p.AddView((android.view.View)(_l1.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)2-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (50)));
_p.AddView((android.view.View)(_l2.getObject()),(int) (_sv.getWidth()/(double)2-__c.DipToCurrent((int) (80))),__c.DipToCurrent((int) (2)),(int) (_sv.getWidth()/(double)2+__c.DipToCurrent((int) (70))),__c.DipToCurrent((int) (50)));
_l1.setText(BA.ObjectToCharSequence(_text1));
_l1.setTextSize((float) (_defaulttextsize));
_l1.setTextColor(_defaulttextcolor);
_l2.setText(BA.ObjectToCharSequence(_text2));
_l2.setTextSize((float) (_defaulttextsize));
_l2.setTextColor(_defaulttextcolor);
_p.setColor(_defaulttextbackgroundcolor);
_textheight = 0;
_textheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_text1));
_l1.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (50))),_textheight)));
_l2.setHeight((int) (__c.Max((double) (__c.DipToCurrent((int) (50))),_textheight)));
_insertat(_i,_p,(int) (_l1.getHeight()+__c.DipToCurrent((int) (2))),_value);
return "";
}
/**
 * Scrolls so that item _i is at the top, using the current divider. An index of 0 or below scrolls
 * to 0, and an index past the end is clamped to the total height of all items.
 */
public String  _jumptoitem(int _i) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _position = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_position = 0;
// sum the heights of the panels before the item
{
final int step3 = 1;
// Example: two items of 40 px and 60 px with a 5 px divider; jumping to item 2 sums 45 + 65 = 110.
final int limit3 = (int) (__c.Min(_i-1,_items.getSize()-1));
for (int _j = (int) (0) ; (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3))) {
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_j)));
_position = (int) (_position+_pnl.getHeight()+_dividerheight);
 }
};
// The position is set, queued UI messages are processed with DoEvents, and then the same position
// is set again.
_sv.setScrollPosition(_position);
__c.DoEvents();
_sv.setScrollPosition(_position);
__c.DoEvents();
return "";
}
/**
 * Raised by outer panels, which _insertat creates with the event prefix panel. Nothing happens
 * unless the callback has a sub named <prefix>_ItemClick.
 */
public String  _panel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _clicked = null;
if (__c.SubExists(ba,_callback,_eventname+"_ItemClick")) { 
_clicked = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_clicked = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba)));
// Sender is the outer panel, so its tag is the item index; the callback receives that index and
// the matching value from _items.
__c.CallSubNew3(ba,_callback,_eventname+"_ItemClick",_clicked.getTag(),_items.Get((int) (BA.ObjectToNumber(_clicked.getTag()))));
 };
return "";
}
/**
 * Same as _panel_click, but it calls <prefix>_LongClick for a long press.
 */
public String  _panel_longclick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _clicked = null;
if (__c.SubExists(ba,_callback,_eventname+"_LongClick")) { 
_clicked = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_clicked = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba)));
__c.CallSubNew3(ba,_callback,_eventname+"_LongClick",_clicked.getTag(),_items.Get((int) (BA.ObjectToNumber(_clicked.getTag()))));
 };
return "";
}
/**
 * Removes item _i, which must be between 0 and the item count minus 1, and closes the gap it
 * leaves.
 */
public String  _removeat(int _i) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _last = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_last = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_i)));
// move the following panels up and renumber their tags
{
final int step4 = 1;
final int limit4 = (int) (_items.getSize()-1);
// Each following panel moves up by the removed panel's height plus the current divider, and its
// tag drops by one to match the list positions after removal.
for (int _j = (int) (_i+1) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4))) {
_last = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panels.Get(_j)));
_last.setTag((Object)(_j-1));
_last.setTop((int) (_last.getTop()-_pnl.getHeight()-_dividerheight));
 }
};
// The scroll area shrinks by the same amount the later panels moved.
_sv.getPanel().setHeight((int) (_sv.getPanel().getHeight()-_pnl.getHeight()-_dividerheight));
_items.RemoveAt(_i);
_panels.RemoveAt(_i);
// The outer panel is read before the lists change and detached from the scroll panel last.
_pnl.RemoveView();
return "";
}
/**
 * Handles a clicked link text: it shows the text in a toast, then re-tests it against the same
 * patterns to choose the dialer, the mail app or the browser.
 */
public String  _showstring_clickablelink(String _link) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
anywheresoftware.b4a.phone.Phone.Email _pe = null;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
__c.ToastMessageShow(BA.ObjectToCharSequence("You clicked: "+_link),__c.True);
_textpat = "\\w+";
_phonepat = "\\d{10}";
_emailpat = "\\w+@\\w+";
_webpat = "\\w{3}\\.\\w+\\.\\w+";
_phone8dpat = "\\d{8}";
_httppat = "\\w+\\:\\//\\w+\\.\\w+";
_phonelongpat = "\\d+\\-\\d+\\-\\d+";
// The patterns are rebuilt here because this handler can run without any earlier color-text call
// in the same path.
_phone8dmatcher = __c.Regex.Matcher(_phone8dpat,_link);
_httpmatcher = __c.Regex.Matcher(_httppat,_link);
_ephone = __c.Regex.Matcher(_phonepat,_link);
_eemail = __c.Regex.Matcher(_emailpat,_link);
_eweb = __c.Regex.Matcher(_webpat,_link);
_phonelong = __c.Regex.Matcher(_phonelongpat,_link);
// phone numbers open the dialer, e-mails the mail app and web addresses the browser
if (_ephone.Find() || _phonelong.Find() || _phone8dmatcher.Find()) { 
// Starts a VIEW intent on a tel URI built from the link, which Android routes to the dialer.
_it.Initialize("android.intent.action.VIEW","tel: \' "+_link+"\'");
__c.StartActivity(ba,(Object)(_it.getObject()));
 };
// The three checks are independent, so a link that matches patterns from more than one group
// starts more than one activity.
if (_eemail.Find()) { 
_pe = new anywheresoftware.b4a.phone.Phone.Email();
// The link is the only recipient, and the body is a single space.
_pe.To.Add((Object)(_link));
_pe.Body = " ";
__c.StartActivity(ba,(Object)(_pe.GetIntent()));
 };
if (_eweb.Find() || _httpmatcher.Find()) { 
__c.StartActivity(ba,(Object)(_pi.OpenBrowser((__c.Regex.Matcher(_httppat,_link).Find() ? "" : "http://")+_link)));
 };
return "";
}
/**
 * Records the sender and returns SubNotFound for every name, so no sub is dispatched through this
 * method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Like the four handlers that follow, this has an empty body and returns an empty string.
 */
public String  _cranebtn_click() throws Exception{
return "";
}
public String  _fliftbtn_click() throws Exception{
return "";
}
public String  _jcbbtn_click() throws Exception{
return "";
}
public String  _trailorbtn_click() throws Exception{
return "";
}
public String  _truckbtn_click() throws Exception{
return "";
}
}
