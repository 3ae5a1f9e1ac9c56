/*
 * Supplies the "calendar" route: it tags the back condition "CalendarScreen", calls
 * setCalenderAppinfocall(false) and composes sample_calendar. MainActivity's onBack calls the same
 * setter with false while calendarDayOpen is true, instead of leaving the screen.
 */
package com.selriren.darbybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.selriren.darbybible.MainActivity
import com.selriren.darbybible.view.sample_calendar
import com.selriren.darbybible.view.setCalenderAppinfocall
import com.selriren.darbybible.view.utils

/**
 * Calendar destination; mainActivity comes before navController, matching sample_calendar's order.
 */
internal class CalendarDestination(private val mainActivity: MainActivity,
                                   private val navController: NavHostController,
                                   private val dirty: Int
): Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * With dirty 0, as SetUpNavigation passes it, sample_calendar receives flags 0x40; changed is
     * not read.
     */
    override fun invoke(it: NavBackStackEntry, composer: Composer, changed: Int) {
        utils.setScreenBackCondition("CalendarScreen")
        // Reset to false on each composition, before the calendar is composed.
        setCalenderAppinfocall(false)
        // Dirty shifted right by 3, masked to 0xe, plus 0x40; dirty 0x70 gives 0x4E.
        sample_calendar(mainActivity, navController, composer,
            0x40 or ((dirty shr 3) and 0xe)
        )
    }
}
