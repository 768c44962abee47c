/*
 * Callback that SelectionPage invokes after each successful template load.
 */
package vrts.dbext;

import java.util.EventListener;

public interface TemplateLoadListener extends EventListener {
    
    public void templateLoaded();
 }
