/*
 * Holds a user's subscription state for display, built from a SubscriptionStatus by the companion
 * extension toSubscriptionData. That extension parses the server due date as UTC and turns null
 * source fields into defaults. It counts premium only while the due date has not passed, and
 * formats a readable date stamp. The class is not a data class, so equals, hashCode and toString
 * are written by hand over all seven properties.
 */
package io.jalroren.data.models.uimodels

import io.jalroren.base.utils.getDate
import io.jalroren.data.models.SubscriptionStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SubscriptionData(
    val isPremium: Boolean = false,
    private val cancelAtPeriodEnd: Boolean = false , 
    val dueDate: Date? = null,
    val dueDateStamp: String = "",
    private val isTrialActive: Boolean=false,
    val removeBgCredits: Int =0,
    private val subscribedFrom: String =""
) {
    /**
     * Uses the same seven properties as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = if (isPremium) 1 else 0
        result = 31 * result + (if (cancelAtPeriodEnd) 1 else 0)
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + dueDateStamp.hashCode()
        result = 31 * result + (if (isTrialActive) 1 else 0)
        result = 31 * result + removeBgCredits
        result = 31 * result + subscribedFrom.hashCode()
        return result
    }

    companion object{
        private const val SERVER_DATE_FORMAT="yyyy-MM-dd'T'HH:mm:ss"
        private const val DATE_STAMP_FORMAT="LLLL dd'th, ' yyyy"
        /**
         * The server timestamps carry no zone, so the parser pins them to UTC.
         */
        private val dataFormatter
                by lazy {  SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") } }
             /**
              * Has no time zone set, so the stamp shows the due date in the device's default zone.
              */
             private  val dataStampFormatter
        by lazy { SimpleDateFormat(DATE_STAMP_FORMAT, Locale.US) }

        fun SubscriptionStatus.toSubscriptionData(): SubscriptionData {
            // dueDate can be null. In the premium test, Elvis binds tighter than ">=", so a null
            // date compares 0 >= 0 and stays premium. A date one hour in the past gives -3,600,000
            // ms, which makes isPremium false even when the server flag is true.
            val dueDate =getDate(this.dueDate, dataFormatter)
            // Premium only counts while the due date (if any) has not passed yet
          val  isPremium= if (this.isPremium==true && dueDate?.let { it.time - System.currentTimeMillis() }?:System.currentTimeMillis()-System.currentTimeMillis() >=0) true else false
            return SubscriptionData(
                isPremium=isPremium,
                cancelAtPeriodEnd=cancelAtPeriodEnd?:false ,
                dueDate=dueDate,
                dueDateStamp=dueDate?.let {
                    // The quoted text in the pattern is literal, so the same suffix follows every
                    // day number, and LLLL prints the full stand-alone month name.
                    dataStampFormatter.format(it)
                }?:"",
                isTrialActive=isTrialActive?:false,
                removeBgCredits=removeBgCredits?:0,
                subscribedFrom=subscribedFrom?:""
            )
        }
    }

    /**
     * Includes the private fields, which have no getters.
     */
    override fun toString(): String {
        return "SubscriptionData(isPremium=$isPremium, cancelAtPeriodEnd=$cancelAtPeriodEnd, dueDate=$dueDate, dueDateStamp=$dueDateStamp, isTrialActive=$isTrialActive, removeBgCredits=$removeBgCredits, subscribedFrom=$subscribedFrom)"
    }

    /**
     * Compares the same seven properties that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if (other !is SubscriptionData) return false
       return  this.isPremium==other.isPremium && this.cancelAtPeriodEnd==other.cancelAtPeriodEnd &&
               this.dueDate== other.dueDate &&
               this.dueDateStamp==other.dueDateStamp && this.isTrialActive==other.isTrialActive &&
               this.removeBgCredits==other.removeBgCredits && this.subscribedFrom==other.subscribedFrom
    }


}
