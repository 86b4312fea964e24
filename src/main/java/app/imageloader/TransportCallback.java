/*
 * Bundles several unrelated single-method callbacks into one class, and the kind number given to
 * the constructor chooses which branch a multi-branch method runs. In apply, kind 1 queries the
 * database and passes the cursor to s_2.n together with a new kind-2 instance, which turns each
 * row into a built object. The other methods delegate to the screen controllers, read application
 * info or return a fixed value.
 */
package app.imageloader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import app.core.ApplyAppTitleModel;
import app.core.SearchConditionEditTitleModel;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.h_2;
import com.airbnb.epoxy.p_2;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;
import java.util.List;

import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppConfirmationListController;
import jp.taltanor.android.baito.foreign.ui.search.EditSearchConditionController;

import l7.g_2;

import m5.j_2;

import qa.f_2;

import t5.s_2;

public final class TransportCallback implements coil.b_2.b_3, s_2.a_2, f_2.a_2, e9.a_2.a_3, l7.f_2, c0_2, p_2.b_2 {
    /**
     * Selects the branch in d, apply and g; the methods without a switch ignore it.
     */
    public final int kind;

    public TransportCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final int d(int first, int second, int third) {
        switch (this.kind) {
            case 9:
                return EditSearchConditionController.r(first, second, third);
            default:
                return EditSearchConditionController.j0(first, second, third);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                j5.b_2 ignored = s_2.f;
                // DISTINCT together with the join on e.context_id keeps just the contexts that
                // have at least one event, and lists each one once even when it has many events.
                return (List) s_2.n(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new TransportCallback(2));
            case 2:
                Cursor cursor = (Cursor) obj;
                j5.b_2 ignored2 = s_2.f;
                ArrayList arrayList = new ArrayList();
                // Columns are read by their position in the SELECT list; index 0, the _id, is not
                // read here.
                while (cursor.moveToNext()) {
                    j_2.a_2 builder = m5.s_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(w5.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A NULL extras column stays null instead of being passed to Base64.decode;
                    // flag 0 is the default decoding mode.
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }
                return arrayList;
            default:
                // Any kind other than 1 and 2 reports whether the cursor could move to another
                // row.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    @Override
    public final Object b(JsonReader jsonReader) {
        return e9.a_2.b(jsonReader);
    }

    @Override
    public final g_2 f(Object obj) {
        ConfigFetchHandler.a_2 fetchResult = (ConfigFetchHandler.a_2) obj;
        // The fetch result is cast but never used; the returned value is built from null on every
        // call.
        return l7.j_2.e(null);
    }

    @Override
    public final String c(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Falls back to an empty string when the context has no application info, so the result is
        // never null.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final void g(int position, p_2 model, Object holder) {
        // Kinds 7, 8 and 10 bind through their own controller methods; every other kind, including
        // those used by apply, takes the default branch.
        switch (this.kind) {
            default:
                EditSearchConditionController.p((SearchConditionEditTitleModel) model, (h_2.a_2) holder, position);
                return;
            case 7:
                ApplyAppConfirmationListController.b((ApplyAppTitleModel) model, (h_2.a_2) holder, position);
                return;
            case 8:
                EditSearchConditionController.v0((SearchConditionEditTitleModel) model, (h_2.a_2) holder, position);
                return;
            case 10:
                EditSearchConditionController.N((SearchConditionEditTitleModel) model, (h_2.a_2) holder, position);
                return;
        }
    }
}
