/*
 * Keeps a draft record search condition for the condition screen in LiveData. Each handler takes
 * the single RecordSearchCondition held in the draft, changes its period or group in place, and
 * posts that same object again so observers redraw. The date, period and group handlers set
 * isEdited to true. reflectCurrentSearchCondition copies the current period and group into the
 * draft without setting isEdited.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition.PeriodType
import milafen.hakka.calculator1.mahjong.extension.getEndOfDay
import milafen.hakka.calculator1.mahjong.realm.GroupObject

class ConditionViewModel
@Inject
constructor(
)
: ViewModel(),
    LifecycleObserver{

    // Set to true by the date, period and group handlers and never reset in this class;
    // reflectCurrentSearchCondition leaves it unchanged.
    var isEdited = false

    /**
     * 現在の検索条件の期間とグループを下書きに反映する
     * **/
    fun reflectCurrentSearchCondition(current:RecordSearchCondition){
        _searchConditionDraft.value!!.apply {
            setPeriod(
                current.periodType,
                current.period.first,
                current.period.second
            )
            group = current.group
            // postValue delivers the update on the main thread later, so observers see the change
            // only after this call returns.
            _searchConditionDraft.postValue(this)
        }
    }

    // Starts with a default condition, and only non-null objects are posted to it here, which the
    // value!! reads in every handler rely on.
    private val _searchConditionDraft = MutableLiveData(
        RecordSearchCondition()
    )

    val searchConditionDraft:LiveData<RecordSearchCondition>
    get() = _searchConditionDraft

    /**
     * [DatePickerDialog.OnDateSetListener]
     * [isFromPicker] はfrom
     * **/
    fun onDateSet(year:Int, monthOfYear:Int, dayOfMonth:Int, isFromPicker:Boolean){
        isEdited = true
        val sCondition = _searchConditionDraft.value!!
        if(isFromPicker){
            // LocalDateTime.of takes months 1 to 12, which the picker callback already supplies.
            // For example, March arrives as 3. The start is midnight, the end the end of its day.
            sCondition.startDate = LocalDateTime.of(year,monthOfYear,dayOfMonth,0,0)
        }else if(!isFromPicker){
            sCondition.endDate = LocalDateTime.of(year,monthOfYear,dayOfMonth,0,0).getEndOfDay()
        }
        // The same object is posted back even though it was already changed in place, so that
        // observers are told of the change.
        _searchConditionDraft.postValue(sCondition)
    }

    // Runs in viewModelScope and returns its Job, though the body does not suspend. Any id outside
    // the four listed radio ids maps to CUSTOM, and the dates are passed as null for every type.
    fun onPeriodTypeSelected(id:Int): Job = viewModelScope.launch{
        isEdited = true
        val sCondition = _searchConditionDraft.value!!
        val periodType = when(id){
            R.id.allPeriodOnRecordCondition -> PeriodType.ALL
            R.id.period24hourOnRecordCondition-> PeriodType.ONE_DAY
            R.id.periodOneMonthOnRecordCondition->PeriodType.ONE_MONTH
            R.id.periodOneYearOnRecordCondition -> PeriodType.ONE_YEAR
            else -> PeriodType.CUSTOM
        }
        sCondition.setPeriod(periodType,null,null)
        _searchConditionDraft.postValue(sCondition)
    }

    fun onSelectGroup(group: GroupObject){
        isEdited = true
        _searchConditionDraft.value!!.apply {
            this.group = group
            _searchConditionDraft.postValue(this)
        }
    }

    // Setting group to null clears the group filter from the draft.
    fun onSelectClearGroup(){
        isEdited = true
        _searchConditionDraft.value!!.apply {
            this.group = null
            _searchConditionDraft.postValue(this)
        }
    }
}
