// Stand-in for androidx.appcompat.app.AppCompatActivity under its R8 name.
package g;

import androidx.appcompat.app.AppCompatActivity;

/**
 * It is the served class.
 */
public class d_2 extends AppCompatActivity {
}
