/*
 * JLabel whose setText passes the text through AccessibilityHelper, then shows the stripped text
 * and sets the displayed mnemonic the helper finds.
 */
package vrts.common.utilities;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Implementation of JLabel that allows use of mnemonic text.
 */
public class CommonLabel extends JLabel {


    public CommonLabel( String text, Icon image, int horizontalAlignment ) {
	super( text, image, horizontalAlignment );
    }


    public CommonLabel(String text, int horizontalAlignment) {
	super(text, horizontalAlignment);
    }


    public CommonLabel(String text) {
	super(text);
    }


    public CommonLabel(Icon image, int horizontalAlignment) {
	super(image, horizontalAlignment);
    }


    public CommonLabel(Icon image) {
	super(image);
    }


    public CommonLabel() {
	super();
    }


    public void setText( String text ) {

	AccessibilityHelper helper = new AccessibilityHelper( text );
	if ( helper.hasText() ) {
	    super.setText( helper.getText() );
	} else {
	    // When the helper reports no text, the label shows an empty string.
	    super.setText( "" );
	}

	// Without a mnemonic in the new text, any earlier displayed mnemonic stays set.
	if ( helper.hasMnemonic() ) {
	    setDisplayedMnemonic( helper.getMnemonic() );
	}

    }
}
