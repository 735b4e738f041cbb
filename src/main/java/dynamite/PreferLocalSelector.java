package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferLocalSelector implements DynamiteModule.b_2 {
    @Override
    public final DynamiteModule.b_2.b_3 a (Context context, String name, DynamiteModule.b_2.a_2 versions) {
        DynamiteModule.b_2.b_3 result = new DynamiteModule.b_2.b_3 ();
        result.a = versions.a (context, name);
        if (result.a != 0) {
            result.c = -1;
        } else {
            result.b = versions.a (context, name, true);
            if (result.b != 0) {
                result.c = 1;
            }
        }
        return result;
    }
}
