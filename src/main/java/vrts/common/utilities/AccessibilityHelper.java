/*
 * Parses one string of the form "text|mnemonic|accelerator" into accessibility settings, each part
 * optional, exposing each part with a flag that says whether it was present.
 */
package vrts.common.utilities;

import java.util.StringTokenizer;

import javax.swing.KeyStroke;

public class AccessibilityHelper
{
	public boolean m_bHasText      = false;
	public String  m_accessibleText   = null;

	public boolean m_bHasMnemonic  = false;
	public String  m_mnemonic         = null;

	public boolean m_bHasAccelerator = false;
	public KeyStroke m_accelerator      = null;

	// Parses "text|mnemonic|accelerator"; each part is optional.
	public AccessibilityHelper( String accessibleText )
	{
		if( accessibleText == null )
			return;

		// Delimiters are returned as tokens so empty parts still move the position, so "||ctrl S"
		// sets only the accelerator.
		StringTokenizer st = new StringTokenizer( accessibleText, "|", true );
		int count = 0;

		while( st.hasMoreTokens() )
		{
			String token = st.nextToken();

			if( token.equals("|" ) )
			{
				// count is the number of bars seen so far, so it selects which part the next token
				// fills; anything after a third bar is ignored.
				count++;
				continue;
			}

			switch( count )
			{
				case 0:
					// Text
					m_bHasText = true;
					m_accessibleText = token;
					break;
				case 1:
					// Mnemonic
					m_bHasMnemonic = true;
					m_mnemonic = token;
					break;
				case 2:
					// Accelerator
					try
					{
					    // KeyStroke's string syntax applies, for example "ctrl O"; if parsing
					    // throws or returns null, hasAccelerator stays false.
					    m_accelerator = KeyStroke.getKeyStroke( token );
					    m_bHasAccelerator = ( m_accelerator != null );
					}
					catch( Exception ex ) {}
					break;
			}
		}
	}

	public boolean hasText()
	{
		return m_bHasText;
	}

	public String getText()
	{
		return m_accessibleText;
	}

	public boolean hasMnemonic()
	{
		return m_bHasMnemonic;
	}

	/**
	 * Returns the first character of the mnemonic part, for example 'O' from "Open|O".
	 */
	public int getMnemonic()
	{
		return m_mnemonic.charAt(0);
	}

	public boolean hasAccelerator()
	{
		return m_bHasAccelerator;
	}

	public KeyStroke getAccelerator()
	{
		return m_accelerator;
	}


}
