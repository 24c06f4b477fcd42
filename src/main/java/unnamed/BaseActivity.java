/*
 * Empty ComponentActivity subclass that adds no behaviour of its own.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
}
