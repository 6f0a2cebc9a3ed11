// Stand-in for the JavaObject library: calls public methods and reads public fields by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}

	/** The public method of that name whose parameters take the arguments. */
	public Object RunMethod(String method, Object[] args) throws ReflectiveOperationException {
		Object[] a = args == null ? new Object[0] : args;
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterCount() == a.length && accepts(m.getParameterTypes(), a))
				return m.invoke(getObject(), a);
		}
		throw new NoSuchMethodException(method);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		for (int i = 0; i < types.length; i++) {
			// This check lets any argument through for a primitive parameter, unlike the library's
			// JavaObject, which matches primitives to their wrapper types, so mismatches fail
			// inside invoke.
			if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i]))
				return false;
		}
		return true;
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws ReflectiveOperationException {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, args));
		return jo;
	}

	public Object GetField(String field) throws ReflectiveOperationException {
		return getObject().getClass().getField(field).get(getObject());
	}
}
