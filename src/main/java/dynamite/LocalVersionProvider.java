package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalVersionProvider implements DynamiteModule.b_2.a_2 {
    @Override
    public final int a (Context context, String name) {
        return DynamiteModule.a (context, name);
    }

    @Override
    public final int a (Context context, String name, boolean flag) {
        return DynamiteModule.a (context, name, flag);
    }
}
