/*
 * Abstract Service base with no members of its own; subclasses supply all behaviour.
 */
package appcompat;

import android.app.Service;

public abstract class AppCompatService extends Service {
}
