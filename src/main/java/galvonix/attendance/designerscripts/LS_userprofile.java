/*
 * Scales every view of this layout with LayoutBuilder at a scale rate of 0.3. The rate is set
 * first because scaleAll applies whatever rate is currently set.
 */
package galvonix.attendance.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_userprofile{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
