/*
 * Binding callback that holds one apply-history row's state: the job, the expanded flag, the
 * current and previous answers, the question and the controller. When invoked, it hands all of
 * this, plus the bound model, the view and the index, to
 * ApplyHistoryListController.onApplyItemBound.
 */
package app.callbacks2;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.h_2;
import com.airbnb.epoxy.p_2;

import app.jobdetail.JobCassette;

import app.core.HistoryApplyItemModel;

import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer;
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion;
import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListController;

public final class ItemClickListener implements c0_2
{

    public final JobCassette item;
    public final boolean expanded;
    public final ApplyReportAnswer answer;
    public final ApplyReportAnswer previousAnswer;
    public final ApplyReportQuestion question;
    public final ApplyHistoryListController controller;

    public ItemClickListener(JobCassette item, boolean expanded, ApplyReportAnswer answer, ApplyReportAnswer previousAnswer, ApplyReportQuestion question, ApplyHistoryListController controller)
    {
        this.item = item;
        this.expanded = expanded;
        this.answer = answer;
        this.previousAnswer = previousAnswer;
        this.question = question;
        this.controller = controller;
    }

    /**
     * The fields are fixed at construction, so a changed expanded flag or answer needs a new
     * instance; the data argument must be a HistoryApplyItemModel.
     */
    @Override
    public final void g(int index, p_2 data, Object view)
    {
        ApplyHistoryListController.onApplyItemBound(item, expanded, answer, previousAnswer, question, controller, (HistoryApplyItemModel) data, (h_2.a_2) view, index);
    }

}
