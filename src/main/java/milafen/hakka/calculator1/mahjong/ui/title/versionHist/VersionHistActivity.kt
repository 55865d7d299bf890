/*
 * Shows the version history as a vertical list with dividers. onCreate inflates the data-bound
 * layout and builds the adapter, then initViews wires the RecyclerView to it. Binding and adapter
 * live in nullable fields that onDestroy clears, so their non-null getters work only between those
 * two calls.
 */
package milafen.hakka.calculator1.mahjong.ui.title.versionHist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ActivityVersionHistBinding

class VersionHistActivity : AppCompatActivity() {

  private var _binding: ActivityVersionHistBinding? = null
  private val binding get() = _binding!!
  private var _adapter: VersionHistAdapter? = null
  private val adapter get() = _adapter!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_version_hist)
    // If no binding comes back, the elvis return skips adapter creation and initViews, leaving the
    // list unset.
    _binding = DataBindingUtil.setContentView<ActivityVersionHistBinding>(this, R.layout.activity_version_hist) ?: return
    _adapter = VersionHistAdapter(layoutInflater)

    initViews()
  }

  override fun onDestroy() {
    _binding = null
    _adapter = null
    super.onDestroy()
  }

  // setting views
  private fun initViews() {
    binding.versionHistRecyclerView.apply {
      // border
      addItemDecoration(DividerItemDecoration(this@VersionHistActivity, DividerItemDecoration.VERTICAL))

      // recyclerView
      layoutManager = LinearLayoutManager(this@VersionHistActivity, LinearLayoutManager.VERTICAL, false)
      // The qualified reference reads the activity's adapter property, since a bare adapter here
      // means the RecyclerView's own property.
      adapter = this@VersionHistActivity.adapter
    }
  }

  companion object {

    @JvmStatic
    fun newIntent(context: Context): Intent {
      return Intent(context, VersionHistActivity::class.java)
    }
  }
}
