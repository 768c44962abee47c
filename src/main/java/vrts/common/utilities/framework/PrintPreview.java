/*
 * Shows a modal dialog that renders one page of a Pageable at a time, with a toolbar to move
 * between pages, change zoom, print or close. The dialog holds the shared state, the current page
 * index and the scale factor; toolbar actions change them and call refresh, and PreviewPanel reads
 * them when it sizes and paints. setCurrentPage calls into the toolbar to enable or disable the
 * navigation buttons, so the toolbar must exist before a page is set.
 */
package vrts.common.utilities.framework;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.LightComboBox;
import vrts.common.utilities.TableLayout;
import vrts.shared.utilities.SharedUtil;

public class PrintPreview extends JDialog
{
	
	/**
	 * Handed to the printer when the toolbar's print button is pressed.
	 */
	private PrintCapable printCapable;
	/**
	 * Zero-based index into pageable; the page field shows it plus one.
	 */
	private int currentPage = 0;
	private Pageable pageable;
	private PreviewPanel previewPanel;
	private PreviewToolBar toolBar;
	/**
	 * Scale applied to the panel graphics; set from the selected zoom factor once the GUI is
	 * built.
	 */
	private double scaleFactor;
	private JScrollPane scrollPane;

	PrintPreview(PrintCapable printCapable, Pageable pageable, Frame parentFrame)
	{
		super(parentFrame, LocalizedConstants.ST_PrintPreview, true);
		this.printCapable = printCapable;
		this.pageable = pageable;
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		initGUI();
	}

	/**
	 * Focus is requested before the modal show because super.setVisible(true) blocks until the
	 * dialog closes.
	 */
	public void setVisible(boolean tf)
	{
		if (tf)
			requestFocus();
		super.setVisible(tf);
	}

	private void initGUI()
	{
		getContentPane().setLayout(new BorderLayout());
		JPanel outerPanel = new JPanel(new BorderLayout(0, 0));
		// The toolbar is built before the panel because the panel's constructor calls
		// setCurrentPage, which updates the toolbar's buttons.
		toolBar = new PreviewToolBar(this);
		outerPanel.add(toolBar, BorderLayout.NORTH);
		previewPanel = new PreviewPanel(this);
		scrollPane = new JScrollPane(previewPanel);
		outerPanel.add(scrollPane, BorderLayout.CENTER);
		getContentPane().add(outerPanel, BorderLayout.CENTER);
		pack();
		setSize(550, 650);
		// Sets the scale from the default 100 % choice, replacing the page aspect ratio set by the
		// panel, and sizes the panel.
		toolBar.zoom();
	}

	private int getCurrentPage()
	{
		return currentPage;
	}

	private void setCurrentPage(int pageNum)
	{
		currentPage = pageNum;
		toolBar.updateEnableState();
	}

	/**
	 * Resizes the panel to the current page and zoom, then revalidates the scroll pane so its
	 * scroll bars match, then repaints.
	 */
	private void refresh()
	{
		previewPanel.adjustSize();
		scrollPane.revalidate();
		previewPanel.repaint();
	}

	private Pageable getPageable()
	{
		return pageable;
	}

	PrintCapable getPrintCapable()
	{
		return printCapable;
	}

	private double getScaleFactor()
	{
		return scaleFactor;
	}

	private void setScaleFactor(double scale)
	{
		scaleFactor = scale;
	}

	/**
	 * Draws the current page into an offscreen image and paints it scaled by the dialog's scale
	 * factor.
	 */
	private class PreviewPanel extends JPanel
	{

		Printable printable;
		Pageable pageable;
		PageFormat pf;
		PrintPreview preview;
		int currentPg;

		PreviewPanel(PrintPreview printPreview)
		{
			preview = printPreview;
			pageable = printPreview.getPageable();
			// currentPg is still 0 here, so the first page sets the initial ratio; a 600 by 800
			// portrait page gives 0.75.
			pf = pageable.getPageFormat(currentPg);
			setBackground(Color.white);
			if (pf.getOrientation() == PageFormat.PORTRAIT)
			{
				printPreview.setScaleFactor(pf.getWidth() / pf.getHeight());
			}
			else
			{
				printPreview.setScaleFactor(pf.getHeight() / pf.getWidth());
			}
			printPreview.setCurrentPage(0);
		}

		public void adjustSize()
		{
			setSize(getPreferredSize());
		}

		/**
		 * Adds a 10-unit margin to the current page size and multiplies by the selected zoom; a
		 * 612-wide page at 150 % gives (612 + 10) * 1.5 = 933.
		 */
		public Dimension getPreferredSize()
		{
			pf = pageable.getPageFormat(preview.getCurrentPage());
			double resize = toolBar.getSelectedZoomFactor();
			return new Dimension((int) ((pf.getWidth() + 10.0) * resize),
					(int) ((pf.getHeight() + 10.0) * resize));
		}

		public void paint(Graphics graphics)
		{
			super.paint(graphics);
			//paint paper
			int originX = 5;
			int originY = 5;
			currentPg = preview.getCurrentPage();
			printable = pageable.getPrintable(currentPg);
			pf = pageable.getPageFormat(currentPg);
			double scaleFactor = preview.getScaleFactor();
			Graphics2D g = (Graphics2D) graphics;
			g.scale(scaleFactor, scaleFactor);
			// The image is 10 units larger than the page each way and is placed 5 units in from
			// the panel corner.
			BufferedImage image = new BufferedImage((int) (pf.getWidth() + 10.0), (int) (pf.getHeight() + 10.0), BufferedImage.TYPE_INT_RGB);
			Graphics2D g2D = (Graphics2D) image.getGraphics();
			g2D.setColor(Color.white);
			g2D.fillRect(0, 0, image.getWidth(), image.getHeight());
			//paint edge
			g2D.setColor(Color.black);
			g2D.drawRect(0, 0, (int) pf.getWidth(), (int) pf.getHeight());

			// printPreview content
			try
			{
				if (printable != null)
				{
					// The printable draws into the image at page scale; zoom applies only when the
					// image is drawn onto the scaled panel graphics, and any exception is printed
					// without stopping the paint.
					printable.print(g2D, pf, currentPg);
				}
				if (image != null)
				{
					g.drawImage(image, originX, originY, this);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				// Only the image graphics is disposed; the panel graphics belongs to Swing.
				g2D.dispose();
			}

		}
	}

	private class PreviewToolBar extends JToolBar implements
			LocalizedConstants, ActionListener
	{
		private CommonImageButton nextButton;
		private CommonImageButton prevButton;
		private CommonImageButton firstButton;
		private CommonImageButton lastButton;
		private CommonImageButton printButton;
		private CommonImageButton closeButton;
		private CommonLabel clPage;
		private CommonLabel clOfPage;
		private CommonLabel clZoom;
		private CommonTextField ctfPage;
		private LightComboBox lcbZoom;
		/**
		 * zoomPercent and zoomFactor are parallel, so the combo box index picked in one selects
		 * the factor in the other.
		 */
		private String[] zoomPercent = new String[]
		{ "200 %", "150 %", "100 %", "75 %", "50 %", "25 %" };
		private double[] zoomFactor = new double[]
		{ 2.0, 1.5, 1, .75, .5, .25 };

		/**
		 * Falls back to 1.0 when nothing is selected.
		 */
		double getSelectedZoomFactor()
		{
			int sel = lcbZoom.getSelectedIndex();
			if (sel < 0)
				return 1.0;
			else
				return zoomFactor[sel];
		}

		/**
		 * Index of the 100 % entry, selected at start.
		 */
		private int zommIndex100pc = 2;
		private PrintPreview preview;

		PreviewToolBar(PrintPreview printPreview)
		{
			this.preview = printPreview;
			createToolBar();
			setFloatable(false);
			setRollover(true);
		}

		private void createToolBar()
		{
			nextButton = new CommonImageButton(
			      vrts.shared.LocalizedConstants.URL_Gs_next);
			prevButton = new CommonImageButton(
			      vrts.shared.LocalizedConstants.URL_Gs_prev);
			firstButton = new CommonImageButton(
			      vrts.shared.LocalizedConstants.URL_Gs_first);
			lastButton = new CommonImageButton(
			      vrts.shared.LocalizedConstants.URL_Gs_last);
			nextButton.setToolTipText(vrts.shared.LocalizedConstants.TT_Next);
			prevButton
			      .setToolTipText(vrts.shared.LocalizedConstants.TT_Previous);
			firstButton.setToolTipText(vrts.shared.LocalizedConstants.TT_First);
			lastButton.setToolTipText(vrts.shared.LocalizedConstants.TT_Last);
			nextButton.addActionListener(this);
			prevButton.addActionListener(this);
			firstButton.addActionListener(this);
			lastButton.addActionListener(this);
			nextButton.setDefaultToolBarButtonLAF();
			prevButton.setDefaultToolBarButtonLAF();
			firstButton.setDefaultToolBarButtonLAF();
			lastButton.setDefaultToolBarButtonLAF();
			printButton = new CommonImageButton(
			      vrts.shared.LocalizedConstants.MNe_Print);
			printButton.addActionListener(this);
			closeButton = new CommonImageButton(
			      vrts.shared.LocalizedConstants.BT_Close);
			closeButton.addActionListener(this);

			clPage = new CommonLabel(SS_PAGE);
			ctfPage = new CommonTextField(5);

			ctfPage.allowNumericOnly(true);

			// Built once with the page count at construction and not updated afterwards.
			clOfPage = new CommonLabel(SharedUtil.format(FMT_OF_PAGE,
			      new Integer(preview.getPageable().getNumberOfPages())));
			ctfPage.setText("1");
			clZoom = new CommonLabel(SS_ZOOM);
			lcbZoom = new LightComboBox(zoomPercent);
			lcbZoom.setSelectedIndex(zommIndex100pc);
			lcbZoom.addActionListener(this);
			ctfPage.addActionListener(this);

			double p = TableLayout.PREFERRED;

			// col steps by 2 so each component lands on an odd index of the column sizes, each of
			// them PREFERRED, while the even indices hold fixed gaps; row 1 is the PREFERRED row
			// between two zero rows.
			double[][] sizes = { { 2, p, 10, p, 0, p, 3, p, 2, p, 2, p, 3, p,
			      0, p, 10, p, 2, p, 10, p, 2 }, { 0, p, 0 } };

			setLayout(new TableLayout(sizes));

			int col = 1;
			JPanel jp1 = new JPanel(new FlowLayout(
		            FlowLayout.LEFT, 0, 0));
			jp1.add(printButton);
			add(jp1, col + ",1");
			
			col += 2;
			add(firstButton, col + ",1");
			col += 2;
			add(prevButton, col + ",1");
			col += 2;
			add(clPage, col + ",1");
			col += 2;
			add(ctfPage, col + ",1");
			col += 2;
			add(clOfPage, col + ",1");
			col += 2;
			add(nextButton, col + ",1");
			col += 2;
			add(lastButton, col + ",1");
			col += 2;
			add(clZoom, col + ",1");
			col += 2;
			add(lcbZoom, col + ",1");
			col += 2;
			JPanel jp2 = new JPanel(new FlowLayout(
		            FlowLayout.LEFT, 0, 0));
			jp2.add(closeButton);
			add(jp2, col + ",1");
		}

		public void actionPerformed(ActionEvent ae)
		{
			Object source = ae.getSource();
			if (source == nextButton)
			{
				nextPage();
			}
			else if (source == prevButton)
			{
				prevPage();
			}
			else if (source == firstButton)
			{
				firstPage();
			}
			else if (source == lastButton)
			{
				lastPage();
			}
			else if (source == printButton)
			{
				printPage();
			}
			else if (source == ctfPage)
			{
				// The field takes digits only, yet an empty entry still fails to parse, and then
				// the field is reset to the current one-based page.
				try
				{
					gotoPage(Integer.parseInt(ctfPage.getText()));
				}
				catch (NumberFormatException e)
				{
					ctfPage.setText(preview.getCurrentPage() + 1 + "");
				}
			}
			else if (source == lcbZoom)
			{
				zoom();
			}
			else if (source == closeButton)
			{
				close();
			}
		}

		/**
		 * No range check here: updateEnableState disables next and last on the final page and prev
		 * and first on page 0.
		 */
		private void nextPage()
		{
			preview.setCurrentPage(preview.getCurrentPage() + 1);
			ctfPage.setText(preview.getCurrentPage() + 1 + "");
			preview.refresh();
		}

		private void prevPage()
		{
			preview.setCurrentPage(preview.getCurrentPage() - 1);
			ctfPage.setText(preview.getCurrentPage() + 1 + "");
			preview.refresh();
		}

		private void firstPage()
		{
			preview.setCurrentPage(0);
			ctfPage.setText(preview.getCurrentPage() + 1 + "");
			preview.refresh();
		}

		private void lastPage()
		{
			preview.setCurrentPage(preview.getPageable().getNumberOfPages() - 1);
			ctfPage.setText(preview.getCurrentPage() + 1 + "");
			preview.refresh();
		}

		/**
		 * Takes a one-based page number and clamps it: with 5 pages, 9 goes to the last page and
		 * shows 5, while 0 or less goes to the first.
		 */
		private void gotoPage(int pg)
		{
			if (pg <= 1)
				firstPage();
			else if (pg >= preview.getPageable().getNumberOfPages())
				lastPage();
			else
			{
				ctfPage.setText(Integer.toString(pg));
				preview.setCurrentPage(pg - 1);
				preview.refresh();
			}
		}

		private void zoom()
		{
			// Reads the factor by the combo box's index and redraws.
			preview.setScaleFactor(zoomFactor[lcbZoom.getSelectedIndex()]);
			preview.refresh();
		}

		private void printPage()
		{
			Printer printer = Printer.getSingleton();
			// Passes both the print source and this dialog to the shared Printer.
			printer.print(preview.getPrintCapable(), preview);
		}

		private void close()
		{
			preview.dispose();
		}

		/**
		 * With a single page both tests match, so all four navigation buttons are disabled.
		 */
		private void updateEnableState()
		{
			int currentPage = preview.getCurrentPage();

			if (currentPage == 0)
			{
				firstButton.setEnabled(false);
				prevButton.setEnabled(false);
			}
			else
			{
				firstButton.setEnabled(true);
				prevButton.setEnabled(true);
			}

			if (currentPage == preview.getPageable().getNumberOfPages() - 1)
			{
				lastButton.setEnabled(false);
				nextButton.setEnabled(false);
			}
			else
			{
				lastButton.setEnabled(true);
				nextButton.setEnabled(true);
			}
		}
	}

}
