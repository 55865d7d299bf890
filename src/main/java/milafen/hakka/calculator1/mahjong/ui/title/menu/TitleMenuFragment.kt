/*
 * Shows the title menu as a vertical list with dividers. Taps on its items come back through
 * TitleMenuAdapter.Callback and open a mail chooser, the version history screen or the open-source
 * licence list. The binding and the adapter exist only from onViewCreated until onDestroyView, and
 * the checkNotNull getters throw outside that window.
 */
package milafen.hakka.calculator1.mahjong.ui.title.menu

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import dagger.hilt.android.AndroidEntryPoint

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentTitleMenuBinding
import milafen.hakka.calculator1.mahjong.model.Version
import milafen.hakka.calculator1.mahjong.ui.title.versionHist.VersionHistActivity
import milafen.hakka.calculator1.mahjong.util.Mail
import milafen.hakka.calculator1.mahjong.util.ResStringResource

@AndroidEntryPoint
class TitleMenuFragment : Hilt_TitleMenuFragment(R.layout.fragment_title_menu), TitleMenuAdapter.Callback {
    companion object {
        @JvmStatic
        fun newInstance() = TitleMenuFragment()
    }


    private var _binding : FragmentTitleMenuBinding? = null
    /**
     * Throws IllegalStateException if read before the view is bound or after it is destroyed.
     */
    private val binding get() = checkNotNull( _binding )

    private val viewModel : TitleMenuViewModel by viewModels()

    private var _adapter : TitleMenuAdapter? = null
    private val adapter get() = checkNotNull( _adapter )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If bind returns null, initView is skipped and the list stays without an adapter.
        _binding = DataBindingUtil.bind( view ) ?: return

        initView()
    }

    /**
     * Clearing both references lets the old view tree and adapter be collected while the fragment
     * instance itself lives on, for example on the back stack.
     */
    override fun onDestroyView() {
        _binding = null
        _adapter = null
        super.onDestroyView()
    }


    private fun initView() {
        // The fragment passes itself as the callback, so menu taps arrive at
        // onSelectItemOfTitleMenu.
        _adapter = TitleMenuAdapter( layoutInflater, this )
        binding.listOnTitleMenu.apply {
            addItemDecoration( DividerItemDecoration( requireContext(), DividerItemDecoration.VERTICAL ) )
            layoutManager = LinearLayoutManager( requireContext(), LinearLayoutManager.VERTICAL, false )
            // The qualified reference is needed because inside apply, a bare adapter would mean
            // the RecyclerView's own property.
            adapter = this@TitleMenuFragment.adapter
        }
    }

    override fun onSelectItemOfTitleMenu(item: TitleMenuAdapter.TitleMenuItem) {
        // Items other than MAIL, UPDATE_HIST and THANKS reach the else branch and do nothing.
        when( item ) {
            TitleMenuAdapter.TitleMenuItem.MAIL -> {
                // The subject is formatted from request_mail_title with Version.version as its
                // argument, while the body resource takes no arguments.
                val title = ResStringResource.create( R.string.request_mail_title, Version.version ).getString( requireContext() )
                val text = ResStringResource.create( R.string.request_mail_message ).getString( requireContext() )
                // The first parameter (recipient) keeps its default value
                val requestMailIntent = Mail.mailIntent( subject = title, text = text )

                // Opens the chooser only while the fragment is attached to an activity; the
                // chooser title is a fixed string, not a resource.
                if ( this@TitleMenuFragment.activity != null  ) {
                    startActivity( Intent.createChooser( requestMailIntent, "開発者に連絡" ) )
                }
            }
            TitleMenuAdapter.TitleMenuItem.UPDATE_HIST -> {
                startActivity(VersionHistActivity.newIntent( requireContext() ))
            }
            TitleMenuAdapter.TitleMenuItem.THANKS -> {
                // Opens the library's licence list screen directly by its class, with no extras
                // added.
                val ossLicensesMenuActivityIntent = Intent( requireContext(), OssLicensesMenuActivity::class.java )
                startActivity( ossLicensesMenuActivityIntent )
            }
            else -> Unit
        }
    }
}
