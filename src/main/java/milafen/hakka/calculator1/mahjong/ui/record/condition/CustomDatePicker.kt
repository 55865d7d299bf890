/*
 * Shows a platform date picker dialog for either the start or the end of a search period and hands
 * the chosen date to a host. newInstance stores the optional year, month (1 to 12) and day plus
 * the start/end flag in the arguments. onCreate reads them back, and onCreateDialog falls back to
 * today's value for any that is missing. onAttach finds a Callback in the parent fragment or
 * activity, and onDateSet forwards the pick with the month moved back to 1 to 12 and the flag
 * attached.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class CustomDatePicker:DialogFragment(),DatePickerDialog.OnDateSetListener{

    companion object{
        /**
         * Null values are left out of the bundle, so onCreate reads them back as null and the
         * dialog uses today's value for that part instead.
         */
        fun newInstance(year:Int?, month:Int?, day:Int?, isFromPicker:Boolean): CustomDatePicker {
            val argument = Bundle().apply {
                year?.let{y->putInt(KEY_YEAR,y)}
                month?.let{m -> putInt(KEY_MONTH,m)}
                day?.let{d -> putInt(KEY_DAY,d)}
                putBoolean(KEY_IS_FROM_PICKER,isFromPicker)
            }
            return CustomDatePicker().apply {
                arguments = argument
            }
        }
        private const val KEY_DAY = "key_day_custom_date_picker"
        private const val KEY_MONTH = "key_month_custom_date_picker"
        private const val KEY_YEAR = "key_year_custom_date_picker"
        private const val KEY_IS_FROM_PICKER = "key_is_from_picker_on_custom_date_picker"
    }

    interface Callback{
        /**
         * ActivityかFragmentのhostが用いることを想定
         * [isFromPicker]はfromならtrue
         * **/
        fun onDateSet(
            picker: DatePicker?,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
            isFromPicker: Boolean
        )
    }
    private var callback : Callback? = null

    private var year : Int? =null
    private var month:Int? = null
    private var day:Int? = null
    private var isFromPicker:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            // get returns null for an absent key, so the cast to Int? keeps a missing value as
            // null.
            year = get(KEY_YEAR) as Int?
            month = get(KEY_MONTH) as Int?
            day = get(KEY_DAY) as Int?
            isFromPicker = getBoolean(KEY_IS_FROM_PICKER)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity check runs second, so when both the parent fragment and the activity
        // implement Callback, the activity receives the result.
        parentFragment?.let{
            if(it is Callback)
            callback = it
        }
        requireActivity().let{
            if(it is Callback)
            callback = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val currentY = year ?: calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0 to 11, so 1 makes it 1 to 12 like the argument.
        val currentM = month ?: (calendar.get(Calendar.MONTH) + 1)
        val currentD =day ?: calendar.get(Calendar.DAY_OF_MONTH)

        // The dialog wants a 0 to 11 month. For example, a stored 3 becomes 2, and a stored 0 or
        // less is raised to 0, which is January.
        val dialog = DatePickerDialog(requireActivity(),this,currentY,(currentM-1).coerceAtLeast(0),currentD)
        return dialog
    }

    /**
     * [monthOfYear]は0～11で受け取り、1～12にしてコールバックに渡す
     * **/
    override fun onDateSet(picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // With no Callback host found in onAttach, the pick is dropped. For example, the dialog's
        // 11 is passed on as 12.
        callback?.onDateSet(picker,year,monthOfYear+1,dayOfMonth,isFromPicker)
    }
}
