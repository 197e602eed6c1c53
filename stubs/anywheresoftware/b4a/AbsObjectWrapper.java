// Stand-in for the B4A runtime's AbsObjectWrapper: base of the wrappers that hold one object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public void setObject(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <W> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper) wrapper).setObject(o);
		return wrapper;
	}

	@Override
	public String toString() {
		return String.valueOf(object);
	}
}
