// Stand-in for the Reflection library: static fields and methods of Target reached by name.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws ReflectiveOperationException {
		return Class.forName(className).getField(field).get(null);
	}

	/** The activity that is current for the module of this process BA. */
	public Activity GetActivity(BA processBA) {
		return processBA.sharedProcessBA.activityBA.get().activity;
	}

	/** Calls Target's public method with the given parameter types ("java.lang.int" is int). */
	public Object RunMethod4(String method, Object[] args, String[] types) throws ReflectiveOperationException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
