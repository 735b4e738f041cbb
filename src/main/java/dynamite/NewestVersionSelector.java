package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class NewestVersionSelector implements DynamiteModule.b_2 {
    @Override
    public final DynamiteModule.b_2.b_3 a (Context context, String name, DynamiteModule.b_2.a_2 versions) {
        DynamiteModule.b_2.b_3 result = new DynamiteModule.b_2.b_3 ();
        result.a = versions.a (context, name);
        result.b = versions.a (context, name, true);
        if (result.a != 0 || result.b != 0) {
            if (result.b >= result.a) {
                result.c = 1;
                return result;
            }
            result.c = -1;
            return result;
        }
        result.c = 0;
        return result;
    }
}
