/*
 * Turns a preference XML resource into a tree of preference objects in one pass over the parser. A
 * stack holds the open elements: each start tag creates a preference and adds it to the group on
 * top of the stack, and each end tag closes it. Any failure inside the pass is rethrown together
 * with the parser's position.
 */
package inflation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

/**
 * Builds a preference tree from XML. Each element becomes the preference class of its name (a
 * short name is taken from androidx.preference). The caller attaches the tree to the manager.
 */
public final class XmlPreferenceInflater {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Context context;

    public XmlPreferenceInflater(Context context, PreferenceManager manager) {
        this.context = context;
    }

    public PreferenceGroup inflate(XmlResourceParser parser) {
        ArrayDeque<Preference> parents = new ArrayDeque<>();
        Preference root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // A name without a dot is a short name, so SwitchPreference loads
                    // androidx.preference.SwitchPreference; the class needs an accessible
                    // no-argument constructor.
                    Preference preference = (Preference) Class.forName(
                            name.indexOf('.') < 0 ? "androidx.preference." + name : name)
                            .getDeclaredConstructor().newInstance();
                    preference.key = attribute(parser, "key");
                    preference.title = attribute(parser, "title");
                    preference.summary = attribute(parser, "summary");
                    if (parents.isEmpty()) {
                        root = preference;
                    } else {
                        ((PreferenceGroup) parents.peek()).children.add(preference);
                    }
                    parents.push(preference);
                } else if (event == XmlPullParser.END_TAG) {
                    // Pops the element that the tag closes; start and end tags pair up in
                    // well-formed XML.
                    parents.pop();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate preferences: " + parser.getPositionDescription(), e);
        }
        // Null when the document has no element; a root that is not a group fails this cast
        // outside the try, so it is not wrapped.
        return (PreferenceGroup) root;
    }

    /** The attribute's text, with a string resource resolved; null where it is not set. */
    private String attribute(XmlResourceParser parser, String name) {
        // 0 means the attribute holds no resource reference, so its raw text is used, which is
        // null when the attribute is absent.
        int resId = parser.getAttributeResourceValue(ANDROID_NS, name, 0);
        return resId != 0 ? context.getString(resId) : parser.getAttributeValue(ANDROID_NS, name);
    }
}
