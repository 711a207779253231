/*
 * Adds, updates and removes reminder events in the device calendar through CalendarContract,
 * keeping a mapping from each caller-supplied event id to the local event and reminder row ids.
 * addEvent stores the event, callback and a weak reference to the Activity in shared singleton
 * fields, then either writes at once or requests calendar permissions. In the latter case the host
 * must forward the result to onRequestPermissionsResult, which resumes the same write. The write
 * finds or creates a calendar, then looks up the mapping store: a known id updates the existing
 * rows, an unknown one inserts an event and its reminder.
 */
package com.ralrerel.hcgalaxy.jsbridge.util

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import lib.common.core.log.Logger
import lib.common.core.storage.cache.IdMappingStore
import lib.common.core.storage.model.ModelMarker
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.TimeZone

object ScheduleRemindUtil {
    private const val tag = "ScheduleRemindUtil"
    private const val CALENDAR_REQ_CODE = 1
    private const val CALENDAR_NAME = "hcloud"
    private const val CALENDAR_ACCOUNT_NAME = "schedule@calendar.example"
    private const val CALENDAR_ACCOUNT_TYPE = "com.android.hcloud"
    private const val CALENDAR_DISPLAY_NAME = "日程提醒"
    /**
     * Shared by the permission round trip and updateEvent; a second addEvent before the first
     * finishes overwrites all three fields, and reading them before any addEvent call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var event: Event
    /**
     * Held weakly so the singleton does not keep the Activity alive; if it has been collected, the
     * resumed write is skipped.
     */
    private lateinit var sourceActivityWR: WeakReference<Activity>
    private lateinit var callback: ScheduleCallback

    data class Event(val id: String,
                     val title: String,
                     val description: String,
                     val startTime: String,
                     val endTime: String,
                     val remindBefore: Int) : Serializable, ModelMarker

    /**
     * Stored value in the mapping store, keyed by Event.id, so later adds can update these rows
     * and removes can delete the event.
     */
    data class IdInfo(val localEventId: Long, val reminderId: Long) : Serializable, ModelMarker

    interface ScheduleCallback {
        fun onSuccess()
        fun onFail()
    }

    /**
     * Queries all calendars with no selection and returns the _ID of the first row, whichever
     * account owns it, or -1 when the cursor is null or empty.
     */
    private fun hasCalendar(context: Context): Int {
        val calendarUri = CalendarContract.Calendars.CONTENT_URI
        val cursor = context.contentResolver.query(calendarUri, null, null, null, null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(CalendarContract.Calendars._ID)
            val identify = cursor.getInt(index)
            cursor.close()
            return identify
        }
        cursor?.close()
        return -1
    }

    /**
     * Inserts this app's own calendar; the URI marks the caller as a sync adapter with the account
     * name and type, which the provider requires for creating calendars. A failed insert is not
     * reported here and only shows up as -1 when getCalendarId queries again.
     */
    private fun addCalendar(context: Context) {
        val defaultSystemTimeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME)
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        //设置日历的颜色
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        //设置同步日历中事件的权限
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, defaultSystemTimeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        val calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
            .build()
        context.contentResolver.insert(calendarUri, value)
    }

    /**
     * Inserts the reminder row and, only once it exists, saves the id mapping and reports success;
     * a null URI reports failure, leaving the event row without a mapping.
     */
    private fun addReminder(context: Context, event: Event, eventId: Long) {
        val contentValue = getRemindValue(eventId, event)
        val newUri = context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, contentValue)
        if (newUri == null) {
            callback.onFail()
            return
        }
        addIdMapping(ContentUris.parseId(newUri), eventId, event.id)
        callback.onSuccess()
    }

    private fun addIdMapping(reminderId: Long, localEventId: Long, eventId: String) {
        val idInfo = IdInfo(localEventId, reminderId)
        IdMappingStore.getInstance().put(idInfo, eventId)
    }

    /**
     * The times are put into DTSTART and DTEND unchanged, and the provider reads those columns as
     * epoch milliseconds.
     */
    private fun getEventValue(startTime2Second: Long, endTime2Second: Long, event: Event, calId: Int): ContentValues {
        val timezoneId = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Events.DTSTART, startTime2Second)
        value.put(CalendarContract.Events.DTEND, endTime2Second)
        value.put(CalendarContract.Events.TITLE, event.title)
        value.put(CalendarContract.Events.DESCRIPTION, event.description)
        // Links the event to the calendar id found or created by getCalendarId.
        value.put(CalendarContract.Reminders.CALENDAR_ID, calId)
        value.put(CalendarContract.Events.EVENT_TIMEZONE, timezoneId.id)
        return value
    }

    private fun getRemindValue(eventId: Long, event: Event): ContentValues {
        val value = ContentValues()
        value.put(CalendarContract.Reminders.EVENT_ID, eventId)
        // remindBefore is minutes before the start; for example 15 gives an alert 15 minutes
        // before DTSTART.
        value.put(CalendarContract.Reminders.MINUTES, event.remindBefore)
        value.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        return value
    }

    /**
     * Entry point: the permission check covers only WRITE_CALENDAR, while the request asks for
     * both read and write under CALENDAR_REQ_CODE.
     */
    fun addEvent(context: Activity, event: Event, callback: ScheduleCallback) {
        this.callback = callback
        this.event = event
        sourceActivityWR = WeakReference(context)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED) {
            Logger.debug(tag, "permission granted : add event")
            realAddEvent(context, event)
        } else {
            Logger.debug(tag, "no permission")
            ActivityCompat.requestPermissions(context,
                arrayOf<String>(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                CALENDAR_REQ_CODE)
        }
    }

    /**
     * Tries an existing calendar first and creates one only when none is found; the result stays
     * -1 if creation also fails.
     */
    private fun getCalendarId(context: Context): Int {
        var calId = hasCalendar(context)
        if (calId < 0) {
            addCalendar(context)
            calId = hasCalendar(context)
        }
        return calId
    }

    private fun realAddEvent(context: Activity, event: Event) {
        val calId = getCalendarId(context)
        if (calId < 0) {
            callback.onFail()
            return
        }
        // Parsing must succeed before any row is written; for example "1200" becomes 1200, while
        // "abc" throws NumberFormatException and reports failure.
        val startTime2Second: Long
        val endTime2Second: Long
        try {
            startTime2Second = event.startTime.toLong()
            endTime2Second = event.endTime.toLong()
        } catch (e: Exception) {
            Logger.error(tag, e.message)
            callback.onFail()
            return
        }
        val valueEvent: ContentValues = getEventValue(startTime2Second, endTime2Second, event, calId)
        // The mapping lookup delivers its result to the lambda; null means this event id was never
        // stored, so a new event is inserted.
        IdMappingStore.getInstance().get(event.id) {
            realAddEventInner(it, valueEvent, context, event)
        }
    }

    /**
     * Branches on the stored mapping: an existing IdInfo updates both rows in place, otherwise a
     * new event row is inserted and its parsed id is passed on to addReminder.
     */
    private fun realAddEventInner(it: Any?, eventValue: ContentValues, sourceActivity: Activity, event: Event) {
        if (it != null) {
            val idInfo = it as IdInfo
            Logger.debug(tag, "exist event Id:$idInfo")
            updateEvent(sourceActivity, eventValue, idInfo)
        } else {
            val newUri = sourceActivity.contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValue)
            if (newUri == null) {
                callback.onFail()
                return
            }
            addReminder(sourceActivity, event, ContentUris.parseId(newUri))
        }
    }

    /**
     * Must be called by the host Activity with the permission result; it resumes the stored event
     * only when the request code matches and the first grant result is granted, and otherwise
     * calls neither callback method.
     */
    fun onRequestPermissionsResult(requestCode: Int,
                                   grantResults: IntArray) {
        when (requestCode) {
            CALENDAR_REQ_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sourceActivityWR.get()?.let {
                        realAddEvent(it, event)
                    }
                }
            }
        }
        return
    }

    /**
     * The callback is used only when a mapping exists; for an unknown id nothing is deleted and no
     * callback is invoked.
     */
    fun removeEvent(context: Activity, eventId: String, callback: ScheduleCallback) {
        IdMappingStore.getInstance().get(eventId) {
            removeEventWhenExist(it, context, eventId, callback)
        }
    }

    private fun removeEventWhenExist(it: Any?,
                                     sourceActivity: Activity,
                                     eventId: String,
                                     callback: ScheduleCallback) {
        if (it == null) {
            return
        }
        val idInfo = it as IdInfo
        Logger.debug(tag, "get idInfo:$idInfo")
        //获取要删除事件的uri
        val deleteEventUri =
            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, idInfo.localEventId)
        //根据uri执行删除
        val result = sourceActivity.contentResolver.delete(deleteEventUri, null, null)
        // The mapping is dropped only after a delete that did not return a negative count, and
        // success is reported from the store's completion lambda.
        if (result >= 0) {
            IdMappingStore.getInstance().remove(eventId) {
                callback.onSuccess()
            }
        } else {
            callback.onFail()
        }
    }

    /**
     * Rewrites the event row and its reminder by their stored ids; the reminder minutes come from
     * the shared event field set by addEvent, and success is reported without checking the update
     * counts.
     */
    private fun updateEvent(sourceActivity: Activity, valueEvent: ContentValues, idInfo: IdInfo) {
        val updateEventUri =
            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, idInfo.localEventId)
        sourceActivity.contentResolver.update(updateEventUri, valueEvent, null, null)
        val updateReminderUri =
            ContentUris.withAppendedId(CalendarContract.Reminders.CONTENT_URI, idInfo.reminderId)
        sourceActivity.contentResolver.update(updateReminderUri,
            getRemindValue(idInfo.localEventId, event), null, null)
        callback.onSuccess()
    }
}
