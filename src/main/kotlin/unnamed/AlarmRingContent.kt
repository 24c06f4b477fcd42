/*
 * Builds the alarm ring screen as a (Composer, Int) function, the form a composable lambda takes:
 * invoke forwards to the Screen lambda, which reads AlarmUtils.ALARM_CONFIG and lays out two text
 * lines and three full-width buttons in a black column. The stop and snooze buttons both call
 * AlarmUtils.stopAlarm first and then finish the activity. The open button instead hands
 * everything to AlarmRingActivity.dismissKeyguardAndOpen, and it neither stops the alarm nor
 * finishes the activity here.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milanix.thailande.R
import com.milanix.thailande.screen.AlarmRingActivity
import com.milanix.thailande.utils.AlarmUtils

/**
 * The ring screen: the alarm's time and radio, and its actions: stop, snooze, open the app.
 * kind is the lambda's index (one kind, 0).
 */
class AlarmRingContent(private val activity: AlarmRingActivity, kind: Int) : Function2<Composer, Int, Unit> {
    private val screen: @Composable () -> Unit = { Screen() }

    // A @Composable () -> Unit is compiled to a (Composer, Int) -> Unit.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (screen as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Screen() {
        // Each config entry is a function of the activity whose result is cast here: the title,
        // text and labels to String, and the snooze length to Int.
        val config = AlarmUtils.ALARM_CONFIG
        Column(
            Modifier.fillMaxSize().background(Color.Black).padding(24.dp),
            Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            Alignment.CenterHorizontally,
        ) {
            BasicText(config.title.invoke(activity) as String, style = TextStyle(Color.White, 36.sp))
            BasicText(config.text.invoke(activity) as String, style = TextStyle(Color.White, 24.sp))
            Action(config.stopLabel.invoke(activity) as String) {
                AlarmUtils.stopAlarm(activity)
                activity.finish()
            }
            Action(config.snoozeLabel.invoke(activity) as String) {
                AlarmUtils.stopAlarm(activity)
                // The ring is stopped before the snooze is set. The snooze length is read from the
                // config at click time rather than fixed here.
                AlarmUtils.snooze(config.snoozeMinutes.invoke(activity) as Int, activity)
                activity.finish()
            }
            // Unlike the other two actions, this one does not stop the alarm or finish the
            // activity itself.
            Action(activity.getString(R.string.alarm_open)) { AlarmRingActivity.dismissKeyguardAndOpen(activity) }
        }
    }

    @Composable
    private fun Action(label: String, onClick: () -> Unit) {
        // clickable comes before padding, so the whole padded box takes the tap, not only the
        // text.
        Box(Modifier.fillMaxWidth().background(Color.DarkGray).clickable(onClick = onClick).padding(16.dp), Alignment.Center) {
            BasicText(label, style = TextStyle(Color.White, 20.sp))
        }
    }
}
