package anywheresoftware.b4j.object;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;

/** Stand-in for the JavaObject library: calls a method of a wrapped object by name through reflection. */
public class JavaObject {
	private static final List<Class<?>> NUMBERS = Arrays.asList(Byte.class, Short.class, Integer.class,
			Long.class, Float.class, Double.class);
	private static final List<Class<?>> PRIMITIVES = Arrays.asList(byte.class, short.class, int.class,
			long.class, float.class, double.class);

	private Object object;

	public void setObject(Object o) {
		object = o;
	}

	public Object getObject() {
		return object;
	}

	/** Wraps the Activity instance now in front for ba's module. */
	public void InitializeContext(BA ba) {
		if (ba.activity != null) {
			object = ba.activity;
		} else {
			WeakReference<BA> ref = ba.sharedProcessBA.activityBA;
			BA activityBA = ref == null ? null : ref.get();
			object = activityBA == null ? null : activityBA.activity;
		}
	}

	/**
	 * Calls the method name of the wrapped object (declared in its class or a superclass, public or not)
	 * whose parameters accept args: boxed numbers fit primitive parameters they widen to.
	 */
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && accepts(m.getParameterTypes(), a)) {
					if (!Modifier.isPublic(m.getModifiers()) || !Modifier.isPublic(c.getModifiers()))
						m.setAccessible(true);
					return m.invoke(object, a);
				}
			}
		}
		throw new NoSuchMethodException(object.getClass().getName() + "." + name);
	}

	private static boolean accepts(Class<?>[] params, Object[] args) {
		if (params.length != args.length)
			return false;
		for (int i = 0; i < params.length; i++) {
			Class<?> p = params[i];
			Object arg = args[i];
			if (!p.isPrimitive()) {
				if (arg != null && !p.isInstance(arg))
					return false;
			} else if (arg == null) {
				return false;
			} else if (p == boolean.class || p == char.class) {
				if (!(p == boolean.class ? arg instanceof Boolean : arg instanceof Character))
					return false;
			} else {
				int from = NUMBERS.indexOf(arg.getClass());
				if (from < 0 || from > PRIMITIVES.indexOf(p))
					return false;
			}
		}
		return true;
	}
}
