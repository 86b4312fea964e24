/*
 * Holds an answer, its question and a position, and forwards each g callback to the static
 * AnswerListController.buildAnswerModel. The view is cast to HistoryApplyReportAnswerItemModel and
 * the holder to the epoxy holder type before forwarding.
 */
package jp.taltanor.android.baito.foreign.ui.dialog;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;

import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer;
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion;

import app.core.HistoryApplyReportAnswerItemModel;

public final class DialogHandler implements c0_2 {
    public final HistoryApplyReportDialogFragment.AnswerListController controller;
    public final ApplyReportAnswer answer;
    public final ApplyReportQuestion question;
    public final int index;

    public DialogHandler(HistoryApplyReportDialogFragment.AnswerListController controller, ApplyReportAnswer answer,
            ApplyReportQuestion question, int index) {
        this.controller = controller;
        this.answer = answer;
        this.question = question;
        this.index = index;
    }

    @Override
    public final void g(int index, p_2 view, Object holder) {
        // Two positions are passed. this.index is the one captured at construction, while the bare
        // index is the callback argument, which shadows the field. Swapping them changes which
        // position buildAnswerModel receives. Either cast throws ClassCastException if the
        // callback delivers other types.
        HistoryApplyReportDialogFragment.AnswerListController.buildAnswerModel(controller, answer, question, this.index,
                (HistoryApplyReportAnswerItemModel) view, (com.airbnb.epoxy.h_2.a_2) holder, index);
    }
}
