/*
 * Action that opens a PrintPreview for the object its ActionTarget currently supplies, provided
 * that object can print as a Pageable. It starts disabled; updateEnabledState enables it only
 * while such a target exists, and dispose drops its references.
 */
package vrts.common.utilities.framework;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.print.Pageable;

import javax.print.DocFlavor;
import javax.swing.ImageIcon;

import vrts.common.utilities.CommonAbstractAction;

public class PrintPreviewAction extends CommonAbstractAction
{
	ActionTarget provider = null;
	Frame parentFrame = null;

	public PrintPreviewAction(ActionTarget provider, Frame parentFrame)
	{
		super(vrts.shared.LocalizedConstants.MN_Print_Preview,
		      new ImageIcon(vrts.shared.LocalizedConstants.URL_GF_print_preview));
		this.provider = provider;
		this.parentFrame = parentFrame;
		setEnabled(false);
		// ShortDescription is the Swing Action key for tooltip text.
		putValue("ShortDescription", vrts.shared.LocalizedConstants.TT_Print_Preview);
	}

	public void actionPerformed(ActionEvent e)
	{
		PrintCapable target = getPrintPreviewTarget();
		Pageable printData = getPageableData(target);
		PrintPreview preview = new PrintPreview(target, printData, parentFrame);
		preview.setVisible(true);
	}

	public void updateEnabledState()
	{
		setEnabled(getPrintPreviewTarget() != null);
	}

	/**
	 * Accepts the target only if it is PrintCapable, reports isPrintCapable, and has a doc flavor
	 * whose representation class is java.awt.print.Pageable; otherwise returns null.
	 */
	private PrintCapable getPrintPreviewTarget()
	{
		PrintCapable printCapable = null;
		DocFlavor docFlavor = null;
		if (provider != null)
		{
			Object target = provider.getTarget();
			if (target != null && target instanceof PrintCapable
			      && ((PrintCapable) target).isPrintCapable())
			{
				docFlavor = ((PrintCapable) target).getDocFlavor();
				if (docFlavor != null
				      && (docFlavor.getRepresentationClassName()).equals("java.awt.print.Pageable"))
					printCapable = (PrintCapable) target;
			}
		}

		return printCapable;
	}

	private Pageable getPageableData(PrintCapable target)
	{
		// Print data is built for the page format from the print settings; data that is not
		// Pageable yields null.
		Object printData = target.getPrintData(PrintSettings.getPageFormatFromAttributeSet());
		if (printData instanceof Pageable)
			return (Pageable) printData;
		return null;
	}

	public void dispose()
	{
		parentFrame = null;
		provider = null;
	}
}
