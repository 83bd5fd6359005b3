/*
 * Stores named groups of values, each group serialized into one string entry of a single
 * SharedPreferences file. PrefsEditor holds a group's values in memory, and StringCodec turns
 * maps, sets and queues into strings and back. commit wraps the encoded group in an envelope that
 * records whether the payload is plain or encrypted with StringCipher. getOrLoad returns a cached
 * editor, else decodes the stored entry, else migrates a separate legacy preferences file named
 * after the key, else creates an empty group. Every write goes through commitOrApply, which picks
 * apply or commit from the calling thread and the singleton's applyAsync flag.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class SharedPrefsStore{

	/**
	 * The arguments are the package name first, then the file name without the .xml suffix.
	 */
	public static final String PREFS_PATH_FORMAT = "/data/data/%s/shared_prefs/%s.xml";

	/**
	 * Built by getInstance. commitOrApply reads applyAsync only from this object, so stores made
	 * with the public constructor follow the singleton's setting, or use a blocking commit when no
	 * singleton exists.
	 */
	private static SharedPrefsStore instance;
	private static final String TAG = LogTags.tagFor(SharedPrefsStore.class);
	/**
	 * Maps a group key to its editor; getOrLoad returns the same editor object for a key until
	 * clearCache, remove2 or clearAll drops it.
	 */
	public ConcurrentHashMap<String, PrefsEditor> cache = new ConcurrentHashMap<String, PrefsEditor>();
	public SharedPreferences prefs;
	private final AtomicBoolean applyAsync;
	private final String prefsName;
	private static final boolean useApply = true;

	/**
	 * Replaces the map rather than emptying it, so editors handed out earlier keep their values,
	 * but the next getOrLoad reloads from storage.
	 */
	public void clearCache() {
		cache = new ConcurrentHashMap<String, PrefsEditor>();
	}

	static public boolean applyEditor(SharedPreferences.Editor editor) {
		return commitOrApply(editor);
	}

	public boolean isApplyAsync() {
		return applyAsync.get();
	}

	/**
	 * The context is used only on the first call; later calls return the existing store whatever
	 * context is passed.
	 */
	static public synchronized SharedPrefsStore getInstance(Context context) {
		if (instance == null) {
			instance = new SharedPrefsStore(context);
		}
		return instance;
	}

	/**
	 * Wipes the store's data and deletes its file before dropping it, so the next getInstance
	 * starts from an empty file.
	 */
	public static void resetInstance() {
		if (instance != null) {
			instance.clearAll();
			instance = null;
		}
	}

	public static boolean prefsFileExists(String prefsName, String packageName) {
		String path = String.format(PREFS_PATH_FORMAT, packageName, prefsName);
		File f = new File(path);
		return f.exists();
	}

	/**
	 * put and remove change only the in-memory map until commit writes it back. Values loaded from
	 * storage come back as Strings, because StringCodec.decodeMap does not restore types. Each
	 * typed getter therefore accepts either the boxed type or a String and parses it; the numeric
	 * getters throw NumberFormatException on a String they cannot parse.
	 */
	public static class PrefsEditor {
		private final SharedPreferences.Editor editor;
		private static final int ENCODING_PLAIN = 0;
		private static final int ENCODING_ENCRYPTED = 1;
		private final ConcurrentHashMap<String, Object> values;
		private final String key;

		public PrefsEditor(String key, SharedPreferences.Editor editor, boolean encrypted) {
			super();
			this.key = key;
			this.editor = editor;
			this.values = new ConcurrentHashMap<String, Object>();
			this.encrypted = encrypted;
		}

		/**
		 * Uses the given map as is, so the caller and this editor see the same entries.
		 */
		public PrefsEditor(String key, SharedPreferences.Editor editor, ConcurrentHashMap<String, Object> values, boolean encrypted) {
			super();
			this.key = key;
			this.editor = editor;
			this.values = values;
			this.encrypted = encrypted;
		}

		public String getKey() {
			return key;
		}

		public SharedPreferences.Editor getEditor() {
			return editor;
		}

		public boolean isEmpty() {
			return values.size() == 0;
		}

		/**
		 * Example for a plain group holding a=5: the inner string is a:5; and the stored entry
		 * becomes encoding_type:0;object:"a%3A5%3B"; in map iteration order. If encryption throws,
		 * the bare inner string is stored without an envelope. getOrLoad still reads it, because
		 * it falls back to the outer map when encoding_type is missing.
		 */
		public boolean commit() {
			String encoded = StringCodec.encodeMap(values);
			ConcurrentHashMap<String, Object> finalObj = new ConcurrentHashMap<String, Object>();
			if (encoded != null) {
				if (encrypted) {
					try {
						String encrypt = StringCipher.encryptWithRandomKey(encoded);
						finalObj.put(KEY_ENCODING_TYPE, ENCODING_ENCRYPTED);
						finalObj.put(KEY_OBJECT, encrypt);
						encoded = StringCodec.encodeMap(finalObj);
					} catch (GeneralSecurityException e) {
						//keep it without encryption...
					}
				} else {
					finalObj.put(KEY_ENCODING_TYPE, ENCODING_PLAIN);
					finalObj.put(KEY_OBJECT, encoded);
					encoded = StringCodec.encodeMap(finalObj);
				}
			}
			// encoded is null only when encodeMap failed; then nothing is written and false is
			// returned.
			if (encoded != null) {
				editor.putString(key, encoded);
				return applyEditor(editor);
			}
			return false;
		}

		/**
		 * Empties the group and removes its entry from storage, but the store's cache keeps this
		 * editor, so a later getOrLoad for the key returns it empty.
		 */
		public boolean clear2() {
			this.values.clear();
			if (editor != null) {
				this.editor.remove(key);
				return applyEditor(editor);
			}
			return false;
		}

		public boolean clear() {
			return clear2();
		}

		public int getInt(String key, int defaultValue) {
			if (key == null) {
				return defaultValue;
			}
			Object valueObj = values.get(key);
			if (valueObj != null) {
				// Only Integer or String values are accepted here; a value put as another type,
				// such as a Long, makes the cast fail.
				return valueObj instanceof String ? Integer.parseInt((String) valueObj) : (Integer) valueObj;
			}
			return defaultValue;
		}

		public String getString(String key) {
			// A missing key gives null. The value must have been stored as a String, which also
			// covers every value loaded from storage.
			return key == null ? null : (String) values.get(key);
		}

		public Set<String> getStringSet(String key) {
			// Decodes the {"...",} form written by putStringSet; a missing key yields null through
			// decodeSet.
			return key == null ? null : StringCodec.decodeSet((String) values.get(key));
		}

		public boolean contains(String key) {
			return values != null && values.containsKey(key);
		}

		public double getDouble(String key) {
			if (key == null) return 0.0d;
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Double.parseDouble((String) values.get(key)) : (Double) valueObj;
			}
			return 0.0d;
		}

		public float getFloat(String key) {
			if (key == null) return 0.0f;
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Float.parseFloat((String) values.get(key)) : (Float) valueObj;
			}
			return 0.0f;
		}

		public boolean getBoolean(String key) {
			if (key == null) return false;
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Boolean.parseBoolean((String) valueObj) : (Boolean) valueObj;
			}
			return false;
		}

		public long getLong(String key) {
			if (key == null) return 0L;
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Long.parseLong((String) valueObj) : (Long) valueObj;
			}
			return 0L;
		}

		public Queue<String> getQueue(String key) {
			return key == null ? null : StringCodec.decodeQueue((String) values.get(key));
		}

		/**
		 * Behaves the same as getInt(key, 0).
		 */
		public int getIntOrZero(String key) {
			if (key == null) {
				return 0;
			}
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Integer.parseInt((String) valueObj) : (Integer) valueObj;
			}
			return 0;
		}

		public PrefsEditor putInt(String key, int value) {
			if (key != null) {
				values.put(key, value);
			}
			return this;
		}

		public boolean getBooleanOr(String key, boolean defaultValue) {
			if (key == null) {
				return defaultValue;
			}
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Boolean.parseBoolean((String) valueObj) : (Boolean) valueObj;
			}
			return defaultValue;
		}

		public long getLongOr(String key, long defaultValue) {
			if (key == null) {
				return defaultValue;
			}
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Long.parseLong((String) valueObj) : (Long) valueObj;
			}
			return defaultValue;
		}

		public double getDoubleOr(String key, double defaultValue) {
			if (key == null) {
				return defaultValue;
			}
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Double.parseDouble((String) valueObj) : (Double) valueObj;
			}
			return defaultValue;
		}

		public float getFloatOr(String key, float defaultValue) {
			if (key == null) {
				return defaultValue;
			}
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? Float.parseFloat((String) valueObj) : (Float) valueObj;
			}
			return defaultValue;
		}

		public String getStringOr(String key, String defaultValue) {
			if (key == null) {
				return defaultValue;
			}
			Object valueObj = values.get(key);
			return valueObj != null ? (String) valueObj : defaultValue;
		}

		public Queue<String> getQueueOr(String key, Queue<String> defaultValue) {
			if (key == null) {
				return defaultValue;
			}
			Object valueObj = values.get(key);
			if (valueObj != null) {
				// Only the encoded String form written by putQueue is decoded; any other stored
				// type yields the default.
				return valueObj instanceof String ? getQueue(key) : defaultValue;
			}
			return defaultValue;
		}

		public Set<String> getStringSetOr(String key, Set<String> defaultValue) {
			if (key == null) {
				return defaultValue;
			}
			Object valueObj = values.get(key);
			if (valueObj != null) {
				return valueObj instanceof String ? getStringSet(key) : defaultValue;
			}
			return defaultValue;
		}

		public PrefsEditor putBoolean(String key, boolean b) {
			if (key != null) {
				values.put(key, b);
			}
			return this;
		}

		public PrefsEditor putLong(String key, long value) {
			if (key != null) {
				values.put(key, value);
			}
			return this;
		}

		public PrefsEditor putDouble(String key, double value) {
			if (key != null) {
				values.put(key, value);
			}
			return this;
		}

		public PrefsEditor putFloat(String key, float value) {
			if (key != null) {
				values.put(key, value);
			}
			return this;
		}

		public PrefsEditor putString(String key, String value) {
			// A null value is ignored rather than stored, so use remove to drop a key.
			if (key != null && value != null) {
				values.put(key, value);
			}
			return this;
		}

		public PrefsEditor putStringSet(String key, Set<String> value) {
			if (key != null && value != null) {
				// Sets are kept as an encoded String from the moment they are put, so commit and
				// getStringSet handle the same form before and after a reload.
				String encodedValue = StringCodec.encodeSet(value);
				values.put(key, encodedValue);
			}
			return this;
		}

		public PrefsEditor putQueue(String key, Queue<String> queue) {
			if (key != null && queue != null) {
				String encodedValue = StringCodec.encodeQueue(queue);
				values.put(key, encodedValue);
			}
			return this;
		}

		public PrefsEditor remove3(String key) {
			if (key != null) {
				values.remove(key);
			}
			return this;
		}

		public PrefsEditor remove(String key) {
			return remove3(key);
		}

		/**
		 * Read by commit to choose the envelope; getOrLoad overwrites it when migrating a legacy
		 * file.
		 */
		public boolean encrypted;

		/**
		 * Envelope keys written by commit and read by getOrLoad. If they change, existing entries
		 * no longer match them and load as a bare map.
		 */
		public static final String KEY_ENCODING_TYPE = "encoding_type";
		public static final String KEY_OBJECT = "object";
	}

	/**
	 * Uses the library's fixed preferences file name. Once getInstance stores this object in
	 * instance, it is the one commitOrApply consults.
	 */
	private SharedPrefsStore(Context ctx) {
		super();
		AppContext.setContext(ctx);
		this.prefsName = SdkClassNames.SharedPreferencesNames.getSharedPreferencesName();
		this.prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		this.applyAsync = new AtomicBoolean(useApply);
	}

	public PrefsEditor get(String key) {
		return getOrLoad(key, true);
	}

	/**
	 * On the main thread apply is always used, so no disk write blocks it. Elsewhere the
	 * singleton's applyAsync flag selects apply, and otherwise a blocking commit runs. With apply,
	 * a true result only means the change was queued, not that it was written.
	 */
	private static boolean commitOrApply(SharedPreferences.Editor editor) {
		if (SdkUtils.isOnMainThread()) {
			editor.apply();
			return true;
		}
		if (instance != null && instance.applyAsync.get()) {
			editor.apply();
			return true;
		}
		return editor.commit();
	}

	/**
	 * The result of delete is ignored; a file that cannot be removed stays in place.
	 */
	private static void deletePrefsFile(String prefsName, String packageName) {
		String path = String.format(PREFS_PATH_FORMAT, packageName, prefsName);
		File f = new File(path);
		if (f.exists()) {
			f.delete();
		}
	}

	/**
	 * Unlike getInstance, this does not register the store as the singleton, so commitOrApply
	 * never reads this store's own applyAsync flag.
	 */
	public SharedPrefsStore(Context ctx, String prefsName) {
		super();
		AppContext.setContext(ctx);
		this.prefsName = prefsName;
		this.prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		this.applyAsync = new AtomicBoolean(useApply);
	}

	/**
	 * The cache is dropped first so no stale editor survives. Then the file's contents are cleared
	 * and the file itself is deleted.
	 */
	public void clearAll() {
		clearCache();
		commitOrApply(prefs.edit().clear());
		deletePrefsFile(prefsName, AppContext.getContext().getPackageName());
	}

	/**
	 * Loads each stored entry through getOrLoad with encryption on and commits it back. Entries
	 * kept in plain form are thus rewritten in encrypted form, unless their editor was already
	 * cached with encryption off.
	 */
	public void loadAll() {
		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
			String key = entry.getKey();
			String preference = prefs.getString(key, null);
			if (preference != null) {
				PrefsEditor editor = getOrLoad(key, true);
				if (editor != null) {
					editor.commit();
				}
			}
		}
	}

	public boolean contains(String key) {
		// The cache is checked first, so a group that getOrLoad created empty counts as present
		// even before anything is written.
		return cache.containsKey(key) || prefs.contains(key);
	}

	public void setApplyAsync(boolean flag) {
		// Leaves the flag equal to the argument whatever it was before; when it already matches,
		// nothing changes.
		applyAsync.compareAndSet(!flag, flag);
	}

	/**
	 * The encrypted argument applies only to editors created here; a cached editor keeps its own
	 * setting. Returns null for a null key, or when the stored entry cannot be decoded or
	 * decrypted, and in those cases nothing is cached.
	 */
	public PrefsEditor getOrLoad(String key, boolean encrypted) {
		if (key == null) {
			return null;
		}
		PrefsEditor toReturn = cache.get(key);
		if (toReturn == null) {
			String preference = prefs.getString(key, null);
			if (preference != null) {
				try {
					ConcurrentHashMap<String, Object> jsonObj = StringCodec.decodeMap(preference);
					if (jsonObj != null) {
						String encodingType = (String) jsonObj.get(PrefsEditor.KEY_ENCODING_TYPE);
						String obj = (String) jsonObj.get(PrefsEditor.KEY_OBJECT);
						if (encodingType != null && obj != null) {
							// The envelope type was stored as a number and comes back as a String.
							// A non-numeric value throws NumberFormatException, which the catch
							// below rethrows after removing the entry.
							int intEnc = Integer.parseInt(encodingType);
							ConcurrentHashMap<String, Object> encrypted_ = null;
							if (intEnc == PrefsEditor.ENCODING_PLAIN) {
								encrypted_ = StringCodec.decodeMap(obj);
							} else if (intEnc == PrefsEditor.ENCODING_ENCRYPTED) {
								try {
									encrypted_ = StringCodec.decodeMap(StringCipher.decryptBase64String(obj));
								} catch (GeneralSecurityException e) {
									//keep it as null
								}
							} else {
								// An unknown type keeps the outer map as the group's values.
								encrypted_ = jsonObj;
							}
							jsonObj = encrypted_;
						}
						if (jsonObj != null) {
							toReturn = new PrefsEditor(key, prefs.edit(), jsonObj, encrypted);
							cache.put(key, toReturn);
						}
					}
				} catch (Throwable e) {
					// Any failure deletes the stored entry. IllegalArgumentException, including
					// NumberFormatException, is then rethrown; any other error leaves the method
					// returning null.
					commitOrApply(prefs.edit().remove(key));
					if (e instanceof IllegalArgumentException) {
						throw e;
					}
				}
			} else if (prefsFileExists(key, AppContext.getContext().getPackageName())) {
				// A legacy preferences file named after the key is copied into this store. It is
				// cleared and deleted only after the copy's commit reports success.
				final SharedPreferences oldPrefs = AppContext.getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
				toReturn = fromPreferences(oldPrefs, key);
				toReturn.encrypted = encrypted;
				cache.put(key, toReturn);
				if (toReturn.commit()) {
					commitOrApply(oldPrefs.edit().clear());
					deletePrefsFile(key, AppContext.getContext().getPackageName());
				}
			} else {
				toReturn = new PrefsEditor(key, prefs.edit(), encrypted);
				cache.put(key, toReturn);
			}
		} else {
			// Runs on every cache hit and removes a legacy file with the key's name if one exists.
			deletePrefsFile(key, AppContext.getContext().getPackageName());
		}
		return toReturn;
	}

	/**
	 * Drops the key from both cache and storage. An editor obtained earlier still holds its values
	 * and would write them back if committed.
	 */
	public void remove2(String key) {
		cache.remove(key);
		commitOrApply(prefs.edit().remove(key));
	}

	/**
	 * Maps are written as key:value; pairs, and sets and queues as {"item",null,} with a trailing
	 * comma. Keys and String items are URL-encoded, which turns separator characters inside them
	 * into %-escapes, so splitting on the separators stays unambiguous.
	 */
	public static class StringCodec{
		private static final String PAIR_SEPARATOR = ";";
		private static final String KEY_SEPARATOR = ":";
		private static final String ITEM_SEPARATOR = ",";
		private static final String SET_START = "{";
		private static final String SET_END = "}";
		private static final String NULL_TOKEN = "null";
		private static final char QUOTE = '"';

		private static final String LOG_TAG = LogTags.tagFor(StringCodec.class);

		/**
		 * Example: {"a%2Cb",null,} splits into "a%2Cb" and null, giving a set that holds the item
		 * a,b and a null entry. Split drops the trailing empty piece. Unquoted items other than
		 * null are skipped, and input without braces yields an empty set.
		 */
		public static Set<String> decodeSet(String setStr) {
			if (setStr == null) {
				return null;
			}
			Set<String> resultSet = new HashSet<String>();
			if (setStr.startsWith(SET_START) && setStr.endsWith(SET_END)) {
				if (setStr.length() == 2) {
					return resultSet;
				}
				String[] temp = setStr.substring(1, setStr.length() - 1).split(ITEM_SEPARATOR);
				try {
					for (String value : temp) {
						if (value.equals(NULL_TOKEN)) {
							resultSet.add(null);
						} else if (value.length() >= 2 && value.charAt(0) == QUOTE && value.charAt(value.length() - 1) == QUOTE) {
							resultSet.add(URLDecoder.decode(value.substring(1, value.length() - 1), "UTF-8"));
						}
					}
				} catch (UnsupportedEncodingException e) {
					return null;
				}
			}
			return resultSet;
		}

		public static Queue<String> decodeQueue(String str) {
			return decodeQueueImpl(str);
		}

		/**
		 * Uses the same format as decodeSet but keeps order and duplicates.
		 */
		private static Queue<String> decodeQueueImpl(String setStr) {
			if (setStr == null) {
				return null;
			}
			Queue<String> resultSet = new LinkedList<String>();
			if (setStr.startsWith(SET_START) && setStr.endsWith(SET_END)) {
				if (setStr.length() == 2) {
					return resultSet;
				}
				String[] temp = setStr.substring(1, setStr.length() - 1).split(ITEM_SEPARATOR);
				try {
					for (String value : temp) {
						if (value.equals(NULL_TOKEN)) {
							resultSet.add(null);
						} else if (value.length() >= 2 && value.charAt(0) == QUOTE && value.charAt(value.length() - 1) == QUOTE) {
							resultSet.add(URLDecoder.decode(value.substring(1, value.length() - 1), "UTF-8"));
						}
					}
				} catch (UnsupportedEncodingException e) {
					return null;
				}
			}
			return resultSet;
		}

		/**
		 * Every value comes back as a String: a:5;b:"x%3By"; decodes to a="5" and b="x;y". Pieces
		 * without exactly one colon are skipped, and a quoted value loses its first and last
		 * character. The input must not be null.
		 */
		public static ConcurrentHashMap<String, Object> decodeMap(String mapStr) {
			ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<String, Object>();
			String[] splitArr = mapStr.split(PAIR_SEPARATOR);
			for (String obj : splitArr) {
				String[] pair = obj.split(KEY_SEPARATOR);
				try {
					if (pair.length == 2) {
						if (pair[1].length() >= 2 && pair[1].charAt(0) == QUOTE) {
							String key = URLDecoder.decode(pair[0], "UTF-8");
							String value = URLDecoder.decode(pair[1].substring(1, pair[1].length() - 1), "UTF-8");
							map.put(key, value);
						} else {
							map.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
						}
					}
				} catch (UnsupportedEncodingException e) {
					return null;
				}
			}
			return map;
		}

		/**
		 * Non-String values are written through their toString, for example 5, 1.5 or true,
		 * without quotes. An empty map yields an empty string.
		 */
		public static String encodeMap(ConcurrentHashMap<String, Object> map) {
			StringBuilder mapStr = new StringBuilder();
			for (Map.Entry<String, Object> obj : map.entrySet()) {
				Object objectValue = obj.getValue();
				String stringValue = null;
				try {
					mapStr.append(URLEncoder.encode(obj.getKey(), "UTF-8")).append(KEY_SEPARATOR);
					if (objectValue != null && objectValue instanceof String) {
						stringValue = objectValue.toString();
						mapStr.append(QUOTE).append(URLEncoder.encode(stringValue, "UTF-8")).append(QUOTE);
					} else {
						mapStr.append(objectValue);
					}
					mapStr.append(PAIR_SEPARATOR);
				} catch (UnsupportedEncodingException e) {
					return null;
				}
			}
			return mapStr.toString();
		}

		/**
		 * Every item is followed by a comma. An empty set gives {}, the two-character form that
		 * decodeSet treats as empty. An item whose encoding fails is left out.
		 */
		public static String encodeSet(Set<String> set) {
			if (set == null) {
				return null;
			}
			StringBuilder setStr = new StringBuilder();
			setStr.append(SET_START);
			for (String obj : set) {
				try {
					if (obj == null) {
						setStr.append(NULL_TOKEN).append(ITEM_SEPARATOR);
					} else {
						setStr.append(QUOTE).append(URLEncoder.encode(obj, "UTF-8")).append(QUOTE)
								.append(ITEM_SEPARATOR);
					}
				} catch (UnsupportedEncodingException e) {
				}
			}
			setStr.append(SET_END);
			return setStr.toString();
		}

		public static String encodeQueue(Queue<String> queue) {
			if (queue == null) {
				return null;
			}
			StringBuilder setStr = new StringBuilder();
			setStr.append(SET_START);
			for (String obj : queue) {
				try {
					if (obj == null) {
						setStr.append(NULL_TOKEN).append(ITEM_SEPARATOR);
					} else {
						setStr.append(QUOTE).append(URLEncoder.encode(obj, "UTF-8")).append(QUOTE)
								.append(ITEM_SEPARATOR);
					}
				} catch (UnsupportedEncodingException e) {
				}
			}
			setStr.append(SET_END);
			return setStr.toString();
		}
	}

	/**
	 * Copies every entry of the given preferences that has a non-null key and value. Set values
	 * are encoded to the set string form, and other types are kept as objects. The returned editor
	 * writes through this store's own preferences, not the ones it read.
	 */
	public PrefsEditor fromPreferences(SharedPreferences prefs, String key) {

		ConcurrentHashMap<String, Object> tempMap = new ConcurrentHashMap<String, Object>();
		for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
			Object value = entry.getValue();
			String myKey = entry.getKey();
			if (myKey != null && value != null) {
				tempMap.put(myKey, value instanceof Set ? StringCodec.encodeSet((Set<String>) value) : value);
			}
		}
		return new PrefsEditor(key, this.prefs.edit(), tempMap, true);
	}
}
