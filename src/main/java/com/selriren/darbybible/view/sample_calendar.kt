package com.selriren.darbybible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/** True while the calendar's day dialog is open: Back then closes it first. */
var calendarDayOpen by mutableStateOf(false)
    private set

fun setCalenderAppinfocall(open: Boolean) {
    calendarDayOpen = open
}

/** The days of the current month; a day opens a dialog with that day's verse. */
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    (@Composable {
        val calendar = remember { Calendar.getInstance() }
        var day by remember { mutableStateOf(1) }
        Page(SimpleDateFormat("MMMM yyyy").format(calendar.time), mainActivity) {
            (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).chunked(7).forEach { week ->
                Row {
                    week.forEach { d ->
                        Text("$d", Modifier.size(44.dp).clickable { day = d; setCalenderAppinfocall(true) }.padding(12.dp))
                    }
                }
            }
        }
        if (calendarDayOpen) {
            calendar.set(Calendar.DAY_OF_MONTH, day)
            val verse = verseOf(mainActivity, calendar.get(Calendar.DAY_OF_YEAR))
            AlertDialog({ setCalenderAppinfocall(false) },
                title = { Text(DateFormat.getDateInstance().format(calendar.time)) },
                text = { Text("${verse.getString("text")}\n${reference(verse)}") },
                confirmButton = { Button({ setCalenderAppinfocall(false) }) { Text("Close") } })
        }
    } as (Composer, Int) -> Unit)(composer, changed)
