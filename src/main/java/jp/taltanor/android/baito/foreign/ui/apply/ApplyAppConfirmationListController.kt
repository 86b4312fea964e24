/*
 * Turns an application form into Epoxy rows for a confirmation list. A shop title and a shop row
 * come from the first form item, but only when that item's info is a Shop. After them come an info
 * title and rows for the later items. The prefecture item becomes a single address row filled from
 * the whole form, and city and address lines add no row of their own. All text is set in onBind
 * with the bound view's context. Row ids are the item keys, and the two titles use fixed ids.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import androidx.core.view.isVisible
import com.airbnb.epoxy.TypedEpoxyController
import app.databinding.ApplyAppConfirmationItemBinding
import app.databinding.ApplyAppTitleBinding
import epoxymodel.applyAppConfirmationItem
import epoxymodel.applyAppTitle
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput
import android.content.Context
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItem
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItemInfo
import jp.taltanor.android.baito.foreign.model.getFullAddress

class ApplyAppConfirmationListController : TypedEpoxyController<ApplyAppForm>() {
    override fun buildModels(form: ApplyAppForm) {
        // The first item is taken as the shop; if its info is not a Shop, neither the shop title
        // nor the shop row is built, and the item is still skipped by the loop below.
        form.items.firstOrNull()?.let { shopItem ->
            val shopInfo = shopItem.info as? ApplyAppFormItemInfo.Shop
            shopInfo?.let {
                applyAppTitle {
                    id("shop_title")
                    onBind { _, holder, _ ->
                        (holder.dataBinding as? ApplyAppTitleBinding)?.title?.setText(R.string.apply_app_shop_title)
                    }
                }
                applyAppConfirmationItem {
                    id(shopItem.key)
                    onBind { _, holder, _ ->
                        (holder.dataBinding as? ApplyAppConfirmationItemBinding)?.let { binding ->
                            val context = binding.root.context
                            // An empty display title only hides the title view; the value text is
                            // still set and shown.
                            binding.title.isVisible = shopInfo.getDisplayTitle(context).isNotEmpty()
                            binding.title.text = shopInfo.getDisplayTitle(context)
                            binding.value.text = shopInfo.formatValue(context, shopItem.values)
                        }
                    }
                }
            }
        }

        applyAppTitle {
            id("info_title")
            onBind { _, holder, _ ->
                (holder.dataBinding as? ApplyAppTitleBinding)?.title?.setText(R.string.apply_app_info_title)
            }
        }

        // Index 0 is always skipped here because it belongs to the shop section. A later item is
        // shown only if it is visible and its joined values are non-empty. For example, items
        // [shop, name, prefecture, city] give shop title, shop row, info title, name row and
        // address row.
        form.items.forEachIndexed { index, item ->
            if (index != 0 && item.info.visible && !item.joinValues().isNullOrEmpty()) {
                when (item.info.input) {
                    // The address row sits where the prefecture item is, and it exists only if
                    // that item passes the filter above, even though its value is built from the
                    // whole form.
                    ApplyAppInput.PREFECTURE -> {
                        applyAppConfirmationItem {
                            id(item.key)
                            onBind { _, holder, _ ->
                                (holder.dataBinding as? ApplyAppConfirmationItemBinding)?.let { binding ->
                                    binding.title.text =
                                        binding.root.context.getString(R.string.apply_app_confirmation_address)
                                    binding.value.text = form.getFullAddress()
                                }
                            }
                        }
                    }
                    ApplyAppInput.CITY,
                    ApplyAppInput.ADDRESS1,
                    ApplyAppInput.ADDRESS2 -> {
                        // Shown together with the prefecture as one address row
                    }
                    else -> {
                        applyAppConfirmationItem {
                            id(item.key)
                            onBind { _, holder, _ ->
                                (holder.dataBinding as? ApplyAppConfirmationItemBinding)?.let { binding ->
                                    binding.title.text = item.info.getDisplayTitle(binding.root.context)
                                    binding.value.text = item.info.formatValue(binding.root.context, item.values)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

private val ApplyAppFormItem.key get() = getKey()
private fun ApplyAppFormItemInfo.getDisplayTitle(context: Context) = displayTitle(context)

// The rows' views under the names used here.
private val ApplyAppTitleBinding.title get() = furiganaView
/**
 * The row's secondary text holds the title and its primary text holds the value, so this swap
 * decides which line is emphasised.
 */
private val ApplyAppConfirmationItemBinding.title get() = secondaryText
private val ApplyAppConfirmationItemBinding.value get() = primaryText
