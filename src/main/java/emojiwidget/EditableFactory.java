package emojiwidget;

import android.text.Editable;

/**
 * The editable factory of the emoji edit texts, one for the process. watcherClass is the
 * platform's DynamicLayout change watcher, when found.
 */
public final class EditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactory instance;
    public static Class<?> watcherClass;
}
