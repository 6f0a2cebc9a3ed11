/*
 * Scales all views at rate 0.3, then stacks mccimg1 just below mccimg and lblmessage just below
 * mccimg1, and pins label2 and label5 to the bottom edge.
 */
package galvonix.attendance.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmlogin{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("mccimg1").vw.setTop((int)((views.get("mccimg").vw.getTop()+views.get("mccimg").vw.getHeight())+5d*scale));

views.get("label2").vw.setTop((int)(1d*height - views.get("label2").vw.getHeight()*1.5d));
// The height becomes the parent height minus the new top, which is 1.5 label heights ending at the
// bottom: parent 800 and label 40 give top 740 and height 60.
views.get("label2").vw.setHeight((int)((1d*height)-(1d*height - views.get("label2").vw.getHeight()*1.5d)));

views.get("label5").vw.setTop((int)(1d*height - views.get("label5").vw.getHeight()*1.5d));
views.get("label5").vw.setHeight((int)((1d*height)-(1d*height - views.get("label5").vw.getHeight()*1.5d)));

// This reads mccimg1 after it was moved, so it must come after that step.
views.get("lblmessage").vw.setTop((int)((views.get("mccimg1").vw.getTop()+views.get("mccimg1").vw.getHeight())+1d*scale));

}
}
