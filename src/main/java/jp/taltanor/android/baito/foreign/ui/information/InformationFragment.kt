/*
 * Sets up the information menu screen: a toolbar with a back button that navigates up, and eight
 * list rows whose containers each open a different destination through the generated
 * InformationFragmentDirections actions. All wiring happens in onViewCreated, after the layout
 * passed to the Fragment constructor has been inflated. The eighth row also shows a version label
 * built from a string resource.
 */
package jp.taltanor.android.baito.foreign.ui.information

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import jp.taltanor.android.baito.Foreign.R
import app.databinding.InfoScreenBinding as FragmentInformationBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding

class InformationFragment : Fragment(R.layout.fragment_information) {
    /**
     * Binding comes from the project's viewBinding delegate. Every use below is inside
     * onViewCreated, when the fragment's view exists.
     */
    private val binding: FragmentInformationBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.run {
            titleView.text = resources.getString(R.string.info_toolbar_title)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { findNavController().navigateUp() }
        }

        // Row properties are named by position, and their listeners are registered out of order.
        // Each row's destination comes from its action, not from where it appears here.
        binding.itemThird.container.setOnClickListener {
            InformationFragmentDirections.moveNotice()
                .run { findNavController().navigate(this) }
        }
        binding.itemSecond.container.setOnClickListener {
            InformationFragmentDirections.moveHelp()
                .run { findNavController().navigate(this) }
        }
        binding.itemFifth.container.setOnClickListener {
            InformationFragmentDirections.moveContact()
                .run { findNavController().navigate(this) }
        }

        binding.itemFourth.container.setOnClickListener {
            InformationFragmentDirections.moveNoticeSetting()
                .run { findNavController().navigate(this) }
        }
        binding.itemSeventh.container.setOnClickListener {
            InformationFragmentDirections.moveToLegal()
                .run { findNavController().navigate(this) }
        }
        binding.itemFirst.container.setOnClickListener {
            InformationFragmentDirections.moveSetting()
                .run { findNavController().navigate(this) }
        }
        binding.itemSixth.container.setOnClickListener {
            InformationFragmentDirections.movePrivacyPolicy()
                .run { findNavController().navigate(this) }
        }

        binding.itemEighth.run {
            title.visibility = View.VISIBLE
            // Only this row makes its title visible. The version literal fills the format argument
            // of info_version_text.
            title.text =
                resources.getString(R.string.info_version_text, "2.16.0")
            container.setOnClickListener {
                InformationFragmentDirections.moveLicence()
                    .run { findNavController().navigate(this) }
            }
        }
    }
}
