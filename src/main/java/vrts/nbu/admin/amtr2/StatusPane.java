package vrts.nbu.admin.amtr2;

/**
 * Text helper of the activity monitor's status pane: escapes text shown inside HTML tool tips.
 */
public class StatusPane
{
    /**
     * Returns the text with &amp;, &lt;, &gt; and &quot; written as HTML entities.
     */
    public static String escapeSpecialCharacters(String text)
    {
        if (text == null)
            return null;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
