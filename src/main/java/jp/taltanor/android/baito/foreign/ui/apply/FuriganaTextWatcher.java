/*
 * Copies a phonetic reading carried in the edited text into the application form's name-kana
 * field. After each edit, it looks for exactly one TtsSpan of text type, takes that span's text
 * argument as the reading, and removes the span. A non-empty reading is then appended to the first
 * NAME_KANA form item, and the resulting string is sent to the input list controller as furigana.
 */
package jp.taltanor.android.baito.foreign.ui.apply;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.TtsSpan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;

import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput;
import jp.taltanor.android.baito.foreign.model.ApplyAppForm;
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItem;

import kotlin.collections.CollectionsKt;

import app.ext.FormValueBinder;

import timber.log.Timber;

public final class FuriganaTextWatcher implements TextWatcher
{

    public final ApplyAppFragment fragment;

    /**
     * The host fragment gives the view model and, once built, the input list controller.
     */
    public FuriganaTextWatcher(ApplyAppFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        String kana = null;
        // Any other Editable type, or text with zero or several TtsSpans, leaves kana null, so the
        // method then changes nothing.
        if (s instanceof SpannableStringBuilder) {
            SpannableStringBuilder spi = (SpannableStringBuilder) s;
            TtsSpan[] tts = spi.getSpans(0, s.length(), TtsSpan.class);
            // A single text TtsSpan carries the reading that is taken as kana.
            if (tts.length == 1 && tts[0].getType().equals("android.type.text")) {
                String logMsg = s + " [" + spi.length() + "] start:" + spi.getSpanStart(tts[0]) + " end:" + spi.getSpanEnd(tts[0]);
                Timber.d(logMsg, Arrays.copyOf(new Object[0], 0));

                kana = tts[0].getArgs().getString("android.arg.text");
                // Once the span is removed, the next edit no longer finds it, so the same reading
                // is not appended twice.
                spi.removeSpan(tts[0]);
            }
        }

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (kana != null && kana.length() != 0) {
            ApplyAppViewModel model = fragment.getViewModel();
            model.getClass();
            Intrinsics.checkNotNullParameter(kana, "kana");

            // Stays empty when the form is null, has no items, or has no NAME_KANA item;
            // setFurigana then receives an empty string.
            String temp = "";
            ApplyAppForm form = model.getForm().getValue();
            if (form != null) {
                Iterable items = form.getItems();
                if (items != null) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ApplyAppFormItem item = (ApplyAppFormItem) iterator.next();
                        if (item.getInfo().getInput() == ApplyAppInput.NAME_KANA) {
                            StringBuilder sb = new StringBuilder();
                            String value = item.joinValues();
                            if (value == null) {
                                value = "";
                            }
                            // The reading is appended only when it matches the hiragana pattern;
                            // otherwise the joined value is written back unchanged. For example,
                            // with an existing value ab and a matching reading cd, the item's
                            // values become the single entry abcd.
                            String str = sb.append(value).append(!ApplyAppViewModel.Companion.getHiraganaPattern().matches(kana) ? "" : kana).toString();

                            FormValueBinder.replaceListContents(item.getValues(), CollectionsKt.listOf(str));

                            if (str != null) {
                                temp = str;
                            }
                            break;
                        }
                    }
                }
            }

            // The controller must be assigned on the fragment before a reading arrives. Otherwise
            // an exception is thrown after the form item may already have been updated.
            ApplyAppInputListController controller = fragment.applyAppInputListController;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applyAppInputListController");
                throw null;
            }
            controller.setFurigana(temp);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    public interface FuriganaHost {
    }

}
