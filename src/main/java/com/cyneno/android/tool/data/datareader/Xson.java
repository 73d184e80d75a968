/*
 * Maps JSON text, parsed JSON trees or database cursor rows onto instances of a class by setting
 * its public fields through reflection, and passes results to the base reader with addData.
 * readFromInputStream parses the stream and keeps the root object in mMainJSONObject, against
 * which FullPath fields resolve. It then either maps the whole root onto the data holder's class
 * or searches the tree for the tag key, handing unmatched scalar leaves to putTableData. fromJson
 * and fromDatabase go through getJSONObjectData and getJSONArrayData, which call getData for each
 * value; getData picks a conversion from the value's runtime type and the target class and
 * recurses back into those two. Cursor rows are first turned into a JSONArray of objects, and
 * mIsForDB switches field naming to ColumnName annotations.
 */
package com.cyneno.android.tool.data.datareader;

import android.database.Cursor;
import android.text.TextUtils;

import com.cyneno.android.tool.JSON;
import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.data.annotations.ColumnName;
import com.cyneno.android.tool.data.annotations.DateFormat;
import com.cyneno.android.tool.data.annotations.FullPath;
import com.cyneno.android.tool.data.annotations.Path;
import com.cyneno.android.tool.data.annotations.SerializedName;
import com.cyneno.android.tool.utils.IOUtils;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Xson<T> extends BaseDataReader<T> {

	/**
	 * Only fromDatabase sets this, and nothing clears it, so later fromJson calls on the same
	 * instance also name fields by ColumnName and ignore SerializedName, Path and FullPath.
	 */
	private boolean mIsForDB = false;
	private String mTagName;
	/**
	 * Root of the last stream that began with "{"; FullPath fields read from it, so they stay
	 * unset when fromJson is called before any such stream is read.
	 */
	private JSONObject mMainJSONObject;

	public Xson(String tagName) {
		super();
		mTagName = tagName;
	}
	
	public Xson() {
		this(null);
	}

	@Override
	public String readFromInputStream(final InputStream in) {
		// Returns the trimmed text, or the untrimmed result when it is empty, whether or not
		// parsing succeeded.
		String str = IOUtils.readStringFromInputStream(in);
		Log.d("extractJSON str = " + str);
		if (!TextUtils.isEmpty(str)) {
			str = str.trim();
			String key = null;

			T holder = getDataHolder();

			// Three cases follow. With a holder and no tag, the whole root maps onto the holder's
			// class. With a holder and a tag, every occurrence of the tag is mapped. Without a
			// holder, key stays null and no key ever matches, so only scalar leaves reach
			// putTableData.
			if (holder != null)
				key = mTagName;
			try {
				if (str.startsWith("{")) {
					JSONObject json = new JSONObject(str);
					mMainJSONObject = json;
					if (key == null && holder != null) {
						Object obj = fromJson(json, holder.getClass());
						if (obj != null)
							addData((T) obj);
					} else {
						extractJSONObject(mMainJSONObject, key);
					}
				} else if (str.startsWith("[") && holder != null) {
					JSONArray jsonArray = new JSONArray(str);
					@SuppressWarnings("unchecked")
					T[] objs = (T[]) Array.newInstance(holder.getClass(), 1);
					objs = (T[]) fromJson(jsonArray, objs.getClass());
					if (objs != null) {
						for (T t : objs) {
							addData(t);
						}
					}
				}
			} catch (JSONException e) {
				// Parse failures and empty input report the same error code and differ only in the
				// message.
				setError(16777184,
						"Read error : " + e.toString());
				e.printStackTrace();
			}
		} else {
			setError(16777184,
					"Read error : Data empty");
		}

		return str;
	}

	/**
	 * Depth-first walk in key iteration order. Each occurrence of key at any depth is mapped, and
	 * a single object under the key is wrapped in a one-element array so both shapes take the
	 * array path. Values under a matched key are not searched further. Non-matching scalars are
	 * stored by their own key.
	 */
	private void extractJSONObject(JSONObject json, String key) {
		if (json != null) {
			Iterator<String> itr = json.keys();
			if (itr != null) {
				while (itr.hasNext()) {
					String k = itr.next();
					Object obj = json.opt(k);
					if (k.equals(key)) {
						JSONArray jsonArray = null;
						if (obj instanceof JSONObject) {
							jsonArray = new JSONArray();
							jsonArray.put(obj);
						} else if (obj instanceof JSONArray)
							jsonArray = (JSONArray) obj;

						if (jsonArray != null) {
							@SuppressWarnings("unchecked")
							T[] objs = (T[]) Array.newInstance(getDataHolder()
									.getClass(), 1);
							objs = (T[]) fromJson(jsonArray, objs.getClass());
							if (objs != null) {
								for (T t : objs) {
									addData(t);
								}
							}
						}
					} else if (obj instanceof JSONObject) {
						extractJSONObject((JSONObject) obj, key);
					} else if (obj instanceof JSONArray) {
						extractJSONArray((JSONArray) obj, key);
					} else {
						putTableData(k, JSON.toString(obj));
					}
				}
			}
		}
	}

	/**
	 * Only nested objects and arrays are visited; scalar elements of an array are neither mapped
	 * nor stored.
	 */
	private void extractJSONArray(JSONArray json, String key) {
		if (json != null) {
			int length = json.length();
			Object obj;
			for (int i = 0; i < length; i++) {
				obj = json.opt(i);
				if (obj instanceof JSONObject) {
					extractJSONObject((JSONObject) obj, key);
				} else if (obj instanceof JSONArray)
					extractJSONArray((JSONArray) obj, key);
			}
		}
	}

	public <E> E fromDatabase(final Cursor cursor, final Class<E> cls) {
		return fromDatabase(cursor, cls, true);
	}

	/**
	 * Reads every row from the first one, then closes the cursor only if asked. Pass an array
	 * class such as Row[].class to get all rows; a plain class maps just the first row.
	 */
	public <E> E fromDatabase(final Cursor cursor, final Class<E> cls,
			final boolean closeCursor) {
		if (cursor != null) {
			JSONArray jsonArray = readCursorToJSONArray(cursor);
			if (closeCursor)
				cursor.close();
			if (jsonArray != null) {
				mIsForDB = true;
				return fromJson(jsonArray, cls);
			}
		}
		return null;
	}

	/**
	 * Chooses the parser by the first non-blank character. Other text, null, empty input or a
	 * parse error gives null.
	 */
	public <E> E fromJson(final String json, final Class<E> cls) {
		E obj = null;
		if (!TextUtils.isEmpty(json)) {
			String js = json.trim();
			try {
				if (js.startsWith("{"))
					obj = fromJson(new JSONObject(js), cls);
				else if (js.startsWith("["))
					obj = fromJson(new JSONArray(js), cls);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return obj;
	}

	public <E> E fromJson(final JSONObject json, final Class<E> cls) {
		return getJSONObjectData(json, cls);
	}

	public <E> E fromJson(final JSONArray json, final Class<E> cls) {
		return getJSONArrayData(json, cls);
	}

	/**
	 * Returns null for scalar or Iterable targets, and when the class cannot be created through a
	 * no-argument constructor. Only public fields, inherited ones included, are set.
	 */
	private <E> E getJSONObjectData(final JSONObject json, final Class<E> cls) {
		E obj = null;
		if (!isPrimitive(cls) && !isIterable(cls)) {
			Field[] fields = cls.getFields();
			if (fields != null) {
				try {
					obj = cls.newInstance();
				} catch (InstantiationException e1) {
					e1.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				if (obj != null) {
					Class<?> clazz;
					String name;
					for (Field f : fields) {
						Object data = null;
						name = f.getName();
						clazz = f.getType();
						JSONObject jsonData = null;
						// Name precedence is FullPath, then Path, then SerializedName, then the
						// field name. For example, a field with both SerializedName("a") and
						// Path("b.c") reads "b.c" relative to json.
						if (!mIsForDB) {
							SerializedName serializedName = f
									.getAnnotation(SerializedName.class);
							FullPath fullPath = f
									.getAnnotation(FullPath.class);
							Path path = f.getAnnotation(Path.class);
							if (serializedName != null) {
								name = serializedName.value();
							}
							if (fullPath != null) {
								name = fullPath.value();
								jsonData = mMainJSONObject;
							} else {
								if (path != null)
									name = path.value();
								jsonData = json;
							}
						} else {
							jsonData = json;
							ColumnName columnName = f
									.getAnnotation(ColumnName.class);
							if (columnName != null) {
								name = columnName.value();
							}
						}

						if (jsonData != null) {
							// The name is treated as a dotted path, so "user.name" descends into
							// nested objects.
							Object value = getObjectByPath(jsonData, name);

							if (!Iterable.class.isAssignableFrom(clazz)) {
								data = getData(value, new MyClass<E>(
										(Class<E>) clazz, f));
							} else {
								// The element type comes from the first generic argument. The
								// value is converted as an array of that type and then copied into
								// a collection.
								Class<?> itemClass = (Class<?>) ((ParameterizedType) f
										.getGenericType())
										.getActualTypeArguments()[0];
								Object objs = Array.newInstance(itemClass, 1);// temp
																			// array
																			// to
																			// store
																			// data
																			// for
																			// getting
																			// type
								Object realObj = getData(value, new MyClass<E>(
										(Class<E>) objs.getClass()));
								data = realObj;
								List<Object> list = null;
								if (realObj != null) {
									if (realObj.getClass().isArray()) {
										int size = Array.getLength(realObj);
										// An empty array yields no list.
										if (size > 0) {
											list = new ArrayList<>();
											for (int i = 0; i < size; i++) {
												list.add(Array.get(realObj, i));
											}
										}
									} else {
										list = Arrays.asList(realObj);
									}
									// List fields other than Vector get an ArrayList; Vector
									// fields get a new instance of the declared class filled with
									// the items.
									if (List.class.isAssignableFrom(clazz)
											&& !Vector.class.isAssignableFrom(clazz)) {
										data = list;
									} else if (Vector.class
											.isAssignableFrom(clazz)) {
										try {
											Vector<Object> vector = (Vector<Object>) clazz
													.newInstance();
											vector.addAll(list);
											data = vector;
										} catch (InstantiationException e) {
											e.printStackTrace();
											data = null;
										} catch (IllegalAccessException e) {
											e.printStackTrace();
											data = null;
										}
									}
								}
							}
						}
						// When no value was found or conversion failed, the field keeps whatever
						// the constructor set.
						if (data != null) {
							try {
								f.set(obj, data);
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		}
		return obj;
	}

	/**
	 * Empty arrays give null. A non-array target maps only element 0: [{"id":1},{"id":2}] into
	 * Item.class gives the item with id 1, into Item[].class a two-element array. Elements that
	 * convert to null are dropped, so the result can be shorter than the input, and it is null
	 * when none convert.
	 */
	private <E> E getJSONArrayData(final JSONArray json, final Class<E> clazz) {
		E obj = null;
		if (json != null && clazz != null) {
			E value = null;
			int length = json.length();
			if (length > 0) {
				if (!clazz.isArray()) {
					value = getData(json.opt(0), new MyClass<E>(clazz));
				} else {
					List<E> datas = null;
					Class<?> cls = clazz.getComponentType();
					datas = newArrayList((Class<E>) cls);
					for (int i = 0; i < json.length(); i++) {
						value = getData(json.opt(i), new MyClass<E>(
								(Class<E>) cls));
						if (value != null) {
							datas.add(value);
						}
					}
					if (datas != null && datas.size() > 0) {
						value = (E) Array.newInstance(cls, datas.size());
						for (int i = 0; i < datas.size(); i++) {
							Array.set(value, i, datas.get(i));
						}
					}
				}
				obj = value;
			}
		}
		return obj;
	}

	/**
	 * Splits "a.b[1].c" into the segments "a", "b[1]" and "c".
	 */
	private Object getObjectByPath(JSONObject json, String path) {
		String[] oldPath = path.split("\\.");
		return getObjectByPaths(json, oldPath);
	}

	/**
	 * Each segment may carry bracket indexes. Tracing "items[1].name" on
	 * {"items":[{"name":"x"},{"name":"y"}]}: "items" plus [1] selects the second element, then
	 * "name" gives "y". An array in a middle segment without an index uses element 0, while the
	 * last segment returns the whole array. A missing key, or a middle value that is not an
	 * object, gives null.
	 */
	private Object getObjectByPaths(JSONObject json, String... paths) {
		Object obj = null;
		if (json != null && paths != null && paths.length > 0) {
			JSONArray array = null;
			int[] indexList = null;
			String tmp, tmpPath;
			int index = -1;
			for (int i = 0; i < paths.length; i++) {
				tmpPath = paths[i];
				index = tmpPath.indexOf("[");
				if (index != -1) {
					indexList = getArrayIndex(tmpPath);
					tmpPath = tmpPath.substring(0, index);
				} else
					indexList = null;
				tmp = tmpPath;
				obj = json.opt(tmp);
				if (obj == null) {
					break;
				} else if (obj instanceof JSONArray) {
					array = (JSONArray) obj;
					if (indexList != null) {
						obj = getObjectFromJSONArray(array, indexList);
					} else if (i < paths.length - 1) {
						obj = getObjectFromJSONArray(array, 0);
					} else
						break;
				}
				if (i >= paths.length - 1)
					break;
				else if (obj instanceof JSONObject)
					json = (JSONObject) obj;
				else {
					obj = null;
					break;
				}
			}
		}
		return obj;
	}

	/**
	 * For "m[0][2]" the indexes are [0,2]: index 0 picks an inner array, and index 2 picks the
	 * element from it. A non-array step or an out-of-range index gives null.
	 */
	private Object getObjectFromJSONArray(JSONArray array, int... indexList) {
		Object obj = null;
		if (array != null && indexList != null) {
			// walk the nested arrays for every index but the last
			for (int i = 0; i < indexList.length - 1; i++) {
				if (indexList[i] < array.length()) {
					Object item = array.opt(indexList[i]);
					if (item instanceof JSONArray)
						array = (JSONArray) item;
					else {
						array = null;
						break;
					}
				} else {
					array = null;
					break;
				}
			}
		}
		if (array != null) {
			int i = indexList[indexList.length - 1];
			if (i < array.length())
				obj = array.opt(i);
		}
		return obj;
	}

	/**
	 * "m[0][2]" yields [0,2]. A missing "]" or a non-integer index gives null, as does a segment
	 * with no brackets.
	 */
	private int[] getArrayIndex(String path) {
		int[] results = null;
		List<Integer> indexList = new ArrayList<>();
		int startSub, endSub, start = 0;
		String str;
		while ((startSub = path.indexOf("[", start)) != -1) {
			if ((endSub = path.indexOf("]", startSub)) == -1)
				return null;
			str = path.substring(startSub + 1, endSub);
			try {
				indexList.add(Integer.parseInt(str));
			} catch (Exception e) {
				return null;
			}
			// Resumes the search at the closing bracket, so the next "[" found lies after it.
			start = endSub;
		}
		if (indexList.size() > 0) {
			results = new int[indexList.size()];
			for (int i = 0; i < indexList.size(); i++) {
				results[i] = indexList.get(i);
			}
		}
		return results;
	}

	/**
	 * The branch is picked by the JSON value's runtime type. JSONObject.NULL and any other type
	 * match no branch and give null.
	 */
	private <E> E getData(final Object obj, final MyClass<E> mc) {
		E data = null;
		Class<E> mClass = null;
		if (mc != null)
			mClass = mc.mClass;
		if (obj != null && mClass != null) {
			Class<?> objClass = obj.getClass();

			if (isPrimitive(objClass)) {
				// DateFormat applies only to String, long/Long and Date targets. String input is
				// parsed with the pattern, and numeric input is taken as epoch milliseconds. A
				// String target then gets the value reformatted with the same pattern.
				DateFormat dateFormat = mc.getAnnotation(DateFormat.class);
				if (dateFormat != null
						&& (isString(mClass) || isLong(mClass) || mClass
								.equals(Date.class))) {
					SimpleDateFormat sdf = fromDateFormatAnnotation(dateFormat);
					if (sdf != null) {
						Long dateTime = null;
						if (objClass.equals(String.class)) {
							try {
								dateTime = sdf.parse(JSON.toString(obj))
										.getTime();
							} catch (ParseException e) {
								e.printStackTrace();
							}
						} else {
							dateTime = JSON.toLong(obj);
						}
						if (dateTime != null) {
							Date date = new Date(dateTime);
							if (isString(mClass))
								data = (E) sdf.format(date);
							else if (isLong(mClass))
								data = (E) dateTime;
							else if (mClass.equals(Date.class))
								data = (E) date;
						}
					}
				}

				// Falls through to plain conversion when there is no DateFormat, the format is
				// empty or parsing failed.
				if (data == null) {
					if (isPrimitive(mClass)) {
						if (isByte(mClass))
							data = (E) (Byte) JSON.toByte(obj);
						else if (isShort(mClass))
							data = (E) (Short) JSON.toShort(obj);
						else if (isInteger(mClass))
							data = (E) (Integer) JSON.toInteger(obj);
						else if (isLong(mClass))
							data = (E) (Long) JSON.toLong(obj);
						else if (isFloat(mClass))
							data = (E) (Float) JSON.toFloat(obj);
						else if (isDouble(mClass))
							data = (E) (Double) JSON.toDouble(obj);
						else if (isBoolean(mClass))
							data = (E) (Boolean) JSON.toBoolean(obj);
						else if (mClass.equals(String.class))
							data = (E) JSON.toString(obj);
						else if (mClass.equals(Object.class))
							data = (E) obj;
					} else if (mClass.isArray()) {
						// A lone scalar is wrapped in an array, so "tags":"a" mapped into String[]
						// gives ["a"].
						JSONArray jsonArray = new JSONArray();
						jsonArray.put(obj);
						data = getJSONArrayData(jsonArray, mClass);
					}
				}
			} else if (obj instanceof JSONObject) {
				// JSONObject targets keep the raw object, String targets get its JSON text, and
				// any other class is mapped field by field.
				if (mClass.equals(JSONObject.class))
					data = (E) obj;
				else if (mClass.equals(String.class))
					data = (E) JSON.toString(obj);
				else
					data = getJSONObjectData((JSONObject) obj, mClass);
			} else if (obj instanceof JSONArray) {
				// The same three choices apply to arrays: keep it raw, use its JSON text, or
				// convert its elements.
				if (mClass.equals(JSONArray.class))
					data = (E) obj;
				else if (mClass.equals(String.class))
					data = (E) JSON.toString(obj);
				else
					data = getJSONArrayData((JSONArray) obj, mClass);
			}
		}
		return data;
	}
	
	private boolean isByte(Class<?> cls) {
		return (cls.equals(byte.class) || cls.equals(Byte.class));
	}

	private boolean isShort(Class<?> cls) {
		return (cls.equals(short.class) || cls.equals(Short.class));
	}

	private boolean isInteger(Class<?> cls) {
		return (cls.equals(int.class) || cls.equals(Integer.class));
	}

	private boolean isLong(Class<?> cls) {
		return (cls.equals(long.class) || cls.equals(Long.class));
	}

	private boolean isFloat(Class<?> cls) {
		return (cls.equals(float.class) || cls.equals(Float.class));
	}

	private boolean isDouble(Class<?> cls) {
		return (cls.equals(double.class) || cls.equals(Double.class));
	}

	private boolean isBoolean(Class<?> cls) {
		return (cls.equals(boolean.class) || cls.equals(Boolean.class));
	}

	private boolean isString(Class<?> cls) {
		return (cls.equals(String.class));
	}

	/**
	 * Pairs a target class with the field it came from so getData can read that field's
	 * DateFormat. Array elements are built without a field and so never see field annotations.
	 */
	class MyClass<T> {
		private Class<T> mClass;
		private Field mField;

		MyClass(Class<T> clazz) {
			this(clazz, null);
		}

		MyClass(Class<T> clazz, Field field) {
			mClass = clazz;
			mField = field;
		}

		public <E extends Annotation> E getAnnotation(Class<E> annotationClass) {
			if (mField != null)
				return mField.getAnnotation(annotationClass);
			return null;
		}
	}

	/**
	 * An empty format gives null, which skips date handling. An empty timezone uses the default
	 * zone. When lang and country are both empty the default locale is used; otherwise both are
	 * taken as given.
	 */
	private SimpleDateFormat fromDateFormatAnnotation(DateFormat dateFormat) {
		SimpleDateFormat simpleDateFormat = null;
		if (dateFormat != null) {
			String format = dateFormat.format();
			String timezone = dateFormat.timezone();
			String lang = dateFormat.lang();
			String country = dateFormat.country();
			if (!TextUtils.isEmpty(format)) {
				TimeZone tz = null;
				Locale l = null;
				if (TextUtils.isEmpty(timezone))
					tz = TimeZone.getDefault();
				else
					tz = TimeZone.getTimeZone(timezone);
				if (TextUtils.isEmpty(lang) && TextUtils.isEmpty(country))
					l = Locale.getDefault();
				else
					l = new Locale(lang, country);
				simpleDateFormat = new SimpleDateFormat(format, l);
				simpleDateFormat.setTimeZone(tz);
			}
		}
		return simpleDateFormat;
	}

	/**
	 * Covers the boxed and primitive numeric kinds, boolean and String, which are the scalar types
	 * parsed JSON yields.
	 */
	private boolean isPrimitive(Class<?> cls) {
		if (cls.equals(byte.class) || cls.equals(Byte.class)
				|| cls.equals(short.class) || cls.equals(Short.class)
				|| cls.equals(int.class) || cls.equals(Integer.class)
				|| cls.equals(long.class) || cls.equals(Long.class)
				|| cls.equals(float.class) || cls.equals(Float.class)
				|| cls.equals(double.class) || cls.equals(Double.class)
				|| cls.equals(boolean.class) || cls.equals(Boolean.class)
				|| cls.equals(String.class))
			return true;
		return false;
	}

	/**
	 * The class argument only fixes the list's element type; the list starts empty.
	 */
	private <E> ArrayList<E> newArrayList(Class<E> cls) {
		ArrayList<E> list = null;
		list = new ArrayList<>();
		return list;
	}

	private boolean isIterable(Class<?> cls) {
		return Iterable.class.isAssignableFrom(cls);
	}

	/**
	 * An empty cursor gives an empty array rather than null. Rows whose columns are all null
	 * produce no object and are skipped, so the array can hold fewer entries than the cursor has
	 * rows.
	 */
	private JSONArray readCursorToJSONArray(final Cursor cursor) {
		JSONArray jsonArray = null;
		if (cursor != null) {
			jsonArray = new JSONArray();
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					JSONObject json = readCursorToJSONObject(cursor);
					if (json != null) {
						jsonArray.put(json);
					}
					cursor.moveToNext();
				}
			}
		}
		return jsonArray;
	}

	/**
	 * Integer columns become Long, float columns Double and blob columns byte[]. Null columns are
	 * left out, so the matching fields keep their defaults.
	 */
	private JSONObject readCursorToJSONObject(final Cursor cursor) {
		JSONObject json = null;
		String[] columnNames = cursor.getColumnNames();
		for (String columnName : columnNames) {
			int columnIndex = cursor.getColumnIndex(columnName);
			if (columnIndex != -1) {
				int type = cursor.getType(columnIndex);
				Object obj = null;
				switch (type) {
				case Cursor.FIELD_TYPE_STRING:
					obj = cursor.getString(columnIndex);
					break;
				case Cursor.FIELD_TYPE_INTEGER:
					obj = cursor.getLong(columnIndex);
					break;
				case Cursor.FIELD_TYPE_FLOAT:
					obj = cursor.getDouble(columnIndex);
					break;
				case Cursor.FIELD_TYPE_BLOB:
					obj = cursor.getBlob(columnIndex);
					break;
				default:
					break;
				}
				if (obj != null) {
					if (json == null)
						json = new JSONObject();
					try {
						json.put(columnName, obj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return json;
	}

	/**
	 * Holds the tag name until build time; each onBuild creates a new Xson carrying that tag.
	 */
	public static class Builder<T> extends
			BaseDataReader.Builder<T, Builder<T>, Xson<T>> {
		
		private String mTagName;
		
		public Builder() {
			this(null);
		}
		
		public Builder(String tagName) {
			super();
			mTagName = tagName;
		}
		
		@Override
		protected Xson<T> onBuild() {
			return new Xson<T>(mTagName);
		}
	}
}
