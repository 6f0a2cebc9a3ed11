// Stand-in for the reflection library: calls public methods and reads static fields by name.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context;
	}

	public Object GetStaticField(String className, String field) throws ReflectiveOperationException {
		return Class.forName(className).getField(field).get(null);
	}

	public Object RunMethod(String method) throws ReflectiveOperationException {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** One argument, given as text with its type name ("java.lang.int" for an int). */
	public Object RunMethod2(String method, String arg, String type) throws ReflectiveOperationException {
		if (type.equals("java.lang.int"))
			return Target.getClass().getMethod(method, int.class).invoke(Target, Integer.parseInt(arg));
		return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, arg);
	}
}
