/*
 * Robolectric tests that use the classes the processor generates for the nested Settings and Plain
 * types, then read the preferences files directly to check keys, file names, defaults and
 * clearing.
 */
package com.zennera.autoprefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.zennera.autoprefs.annotation.AutoPrefs;
import com.zennera.autoprefs.annotation.ClearMethod;
import com.zennera.autoprefs.annotation.PrefDefaultValue;
import com.zennera.autoprefs.annotation.PrefKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoPrefsTest {

    /**
     * PrefDefaultValue on this annotation makes the generated count() pass 5 to the IntPref
     * constructor, which the first assertion below relies on.
     */
    @PrefDefaultValue("5")
    @interface Five {}

    @AutoPrefs("settings")
    interface Settings {
        @PrefKey("count") @Five IntPref count();

        @PrefKey("name") StringPref name();

        @PrefKey("on") BooleanPref on();

        @PrefKey("ratio") FloatPref ratio();

        @PrefKey("since") LongPref since();

        @ClearMethod void clear();
    }

    /**
     * With no value, the file is named after the type's canonical name, as the last test checks.
     */
    @AutoPrefs
    abstract static class Plain {
        @PrefKey("flag") abstract BooleanPref flag();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same "settings" file the generated Settings opens, read directly to confirm each
     * key.
     */
    private final SharedPreferences file = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

    @Test
    public void generatedClassStoresEachPrefUnderItsKey() {
        Settings settings = new AutoPrefs_Settings(context);
        // Read before any set, so the value comes from the @Five default.
        assertEquals(5, settings.count().getInt());
        settings.count().set(7);
        settings.name().set("ann");
        settings.on().set(true);
        settings.ratio().set(0.5F);
        settings.since().set(9L);
        assertEquals(7, file.getInt("count", 0));
        assertEquals("ann", file.getString("name", null));
        assertTrue(file.getBoolean("on", false));
        assertEquals(0.5F, file.getFloat("ratio", 0F), 0F);
        assertEquals(9L, file.getLong("since", 0L));
    }

    @Test
    public void clearMethodEmptiesTheFile() {
        Settings settings = new AutoPrefs_Settings(context);
        settings.on().set(true);
        settings.clear();
        // clear() removes every key in the file, not only the ones set in this test.
        assertTrue(file.getAll().isEmpty());
    }

    @Test
    public void emptyValueNamesTheFileAfterTheType() {
        new AutoPrefs_Plain(context).flag().set(true);
        assertTrue(context.getSharedPreferences(Plain.class.getCanonicalName(), Context.MODE_PRIVATE)
                .getBoolean("flag", false));
    }
}
