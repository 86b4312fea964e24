/*
 * Holds a message built from JSON plus an encoded id, and builds its request URL from the
 * configured endpoint, the token and the encoded id, adding extra query parameters that depend on
 * which service check holds.
 */
package io.repro.android.message.model.recommendation;

import android.net.Uri;

import io.repro.android.Repro;
import io.repro.android.ReproSettings;
import io.repro.android.message.model.BaseMessage;

import org.json.JSONObject;

public class EncodedIdMessage extends BaseMessage implements MessageSpec {
    private final String encodedId;
    private final String specId;
    private final String itemNum;

    public EncodedIdMessage(JSONObject jsonObject, boolean isDummy, String encodedId) {
        super(jsonObject, isDummy);
        this.encodedId = encodedId;
        this.specId = jsonObject.optString("spec_id");
        int itemNum = jsonObject.optInt("item_num", -1);
        // Only a positive item_num is kept, as its decimal string: 0, a negative value or a
        // missing key (default -1) leave itemNum null, while 5 becomes "5".
        this.itemNum = (itemNum > 0) ? String.valueOf(itemNum) : null;
    }

    public String getItemNum() {
        return itemNum;
    }

    public String getSpecId() {
        return specId;
    }

    @Override
    public String buildUrl() {
        Uri.Builder builder = Uri.parse(ReproSettings.endpoint.getUrl())
                .buildUpon()
                .appendQueryParameter("token", ReproSettings.getToken())
                .appendQueryParameter("encoded_id", encodedId);
        // At most one branch runs, and the first check wins if both hold; when neither holds, the
        // URL carries only token and encoded_id.
        if (isSilverEggService()) {
            builder.appendQueryParameter("service_name", "silver_egg_v2");
        } else if (isLoynService()) {
            builder.appendQueryParameter("service_name", "loyn");
            builder.appendQueryParameter("idfv", Repro.getDeviceID());
        }
        return builder.build().toString();
    }

}
