package vrts.help.viewer;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/** A helper class for the viewer. It is used to render the index
* view of the navigator window. It has an
* instance of javax.swing.JList for all navigation.
*/

public class IndexView extends JPanel implements ActionListener {

	/** An instance of VxNavIndex class for navigating and displaying
	 * items int the index.
	 */
    private VxNavIndex m_index;

    /** Viewer configuration settings
     */
    private VxConfiguration m_config = null;

    /** An instance of the VxHTMLWindow class.
     */
    private VxHTMLWindow m_htmlWindow = null;

	/** The text field in this component to type lookup strings
	 */
	private JTextField m_lookupText;

	/** An action for the escape key
	 */
	static private ActionListener escapeAction = new ActionListener() {
		public void actionPerformed(ActionEvent ev) {
			JComponent c = (JComponent)ev.getSource();
			if( c.getTopLevelAncestor() instanceof JDialog ) {
				// Close this window
				((JDialog)c.getTopLevelAncestor()).dispose();
			}
		}
	};

    /** Constructor of the class.
     */
    public IndexView( VxHTMLWindow htmlWindow, VxConfiguration config ) {
        m_config = config;

        m_htmlWindow = htmlWindow;

        DefaultListModel m_listModel = new DefaultListModel();

        m_index = new VxNavIndex(m_listModel);
		m_index.getAccessibleContext().setAccessibleName( VxHelpUISettings.RESOURCE.getString("tab_index"));
        m_index.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_index.setCellRenderer(new MyListCellRenderer());

        // In order to display help topic when user clicks on the item
        m_index.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                if( event.getClickCount()==1 ) {
                    int sel = m_index.locationToIndex(event.getPoint());
					if( sel == -1 )
						return;
					IndexItem item = (IndexItem) m_index.getModel().getElementAt(sel);
					if( item == null )
						return;

					// Display help topic
					displayHelpPage(item);
                }
            }
        });
        m_index.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ev) {
				if( ev.getKeyCode()==KeyEvent.VK_ENTER ) {
					int sel = m_index.getSelectedIndex();
					if( sel == -1 )
						return;
					IndexItem item = (IndexItem) m_index.getModel().getElementAt(sel);

					// Display help topic
					displayHelpPage(item);
				}
			}
        });

		// Set up the lookup text field
		m_lookupText = new JTextField(15);
		m_lookupText.addActionListener(this);
		m_lookupText.registerKeyboardAction(escapeAction, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0,true), JComponent.WHEN_IN_FOCUSED_WINDOW);
		m_lookupText.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ev) {
				String lookup = m_lookupText.getText();
				if( lookup == null )
					return;
				selectMatchingIndexItem(lookup);
			}
		});

        Box box = Box.createVerticalBox();
        box.add(Box.createVerticalStrut(0));

		JPanel pnl = new JPanel(new BorderLayout(0, 5));
		JLabel lbltxth = new JLabel(VxHelpUISettings.RESOURCE.getString("iv_lookup")+" :");
		lbltxth.setDisplayedMnemonic(VxHelpUISettings.RESOURCE.getString("iv_lookup_mnemonic").charAt(0));
		lbltxth.setLabelFor(m_lookupText);
		lbltxth.addFocusListener(new FocusMngrForLabels());
		pnl.add("North",lbltxth);
		pnl.add("Center",m_lookupText);
		pnl.add("South",box);

        //Create the scroll pane and add the tree to it.
        JScrollPane scroll_pane = new JScrollPane();

		// Use the VxScrollBars only on Windows when the look and feel
		// defines their width.
		if( System.getProperty("os.name").indexOf("Windows")!=-1 ) {
			Integer o = (Integer) UIManager.getDefaults().get("VScrollPane.width");
			if( o!=null ) {
				scroll_pane.setHorizontalScrollBar(new VxScrollBar(Adjustable.HORIZONTAL));
				scroll_pane.setVerticalScrollBar(new VxScrollBar(Adjustable.VERTICAL));
			}
		}

		// Make the scroll bars non focusable when setFocusable is available
		try {
			Class[] parts = { Boolean.TYPE };
			Method met = getClass().getMethod("setFocusable",parts);
			if( met  != null ) {
				scroll_pane.getHorizontalScrollBar().setFocusable(false);
				scroll_pane.getVerticalScrollBar().setFocusable(false);
			}
		}
		catch(Exception e1) {
			// Ignore the exception
		}

        scroll_pane.setViewportView(m_index);
        this.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        setLayout(new BorderLayout());
        add("North", pnl);
        add("Center", scroll_pane);

		// Register the view as a page change listener
		m_htmlWindow.addPageListener( new PageListener() {
			public void pageChanged( Object view ) {
				if( view == null ) {
					m_index.clearSelection();
				}
				else {
                    String str = view.toString();
                	if( str.startsWith("vrts.help.viewer.IndexView") ) {
                    	return;
                	}
					m_index.clearSelection();
				}
			}
		});

		// Transfer focus to the text field
		addFocusListener(new FocusAdapter() {
			public void focusGained( FocusEvent ev) {
				m_lookupText.requestFocus();
			}
		});
    }

	/**
	 * Show the specified component. If the component is shown in this method
	 * call it invokes the requestFocus method on the text field in this object
	 */
	public void setVisible(boolean show) {
		super.setVisible(show);
		if( show == true && m_lookupText != null ) {
			m_lookupText.requestFocus();
		}
	}

	/**
	 * Highlight the first item in the index list that matches
	 * the given text string.
	 * @param target The target text string to search for
	 */
	private void selectMatchingIndexItem(String target) {
		if( target == null ) {
			return;
		}

		ListModel mod = m_index.getModel();
		int count = mod.getSize();
		for(int i=0;i<count;i++) {
			IndexItem item = (IndexItem) mod.getElementAt(i);

            // Only top level items and items without a help page link
            // are matched.
			if( item.getDepth() == 0 || item.getId()==null ) {
				if( item.getName().toLowerCase().startsWith(target.toLowerCase()) ) {
					m_index.setSelectedIndex(i);

                    // This sets the viewport of scroll pane so that selected item is visible
                    // to user
                    {
                        // locate the scroll pane first
                       Component parent = m_index;
                       while(!(parent instanceof JScrollPane)) {
                           parent = parent.getParent();
                           if( parent == null ) {
                               break;
                           }
                       }
                       if( parent instanceof JScrollPane ) {
                           JScrollPane pane = (JScrollPane) parent;

                           // Calculate the average size of each element
                           int size = m_index.getModel().getSize();
                           double aveElemSize = (double)m_index.getSize().height/size;
                           int val = (int)(aveElemSize * i);
                           pane.getVerticalScrollBar().setValue(val);
                       }
                    }
                    return;
				}
			}
		}
	}


    /** Display the help page associated with the index item.
     * @param item An instance of the IndexItem class
     */
    protected void displayHelpPage(IndexItem item) {
        // Display Help topic
        String id = item.getId();
        if( id==null ) {
            // Display appropriate message to the user
            m_config.m_statusView.setText(VxHelpUISettings.RESOURCE.getString("iv_non_link_text"));
            return;
        }
		if( item instanceof DupIndexItem ) {
			new TopicsFound(null, (DupIndexItem)item, this);
		}
		else {
            URL url = m_config.getURLForId(id);

            m_htmlWindow.loadPage(url, this);

            m_config.setCurrentHelpId(id);
		}
    }

    /** An implementation of the interface. It handles all the action
     * events for this component.
     * @param event An instance of the ActionEvent class.
     */
    public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();

		// Has the Action come from User typing in the lookup field ?
		if( source == m_lookupText || source == m_index ) {
			int sel = m_index.getSelectedIndex();
			if( sel == -1 )
				return;

			IndexItem item = (IndexItem) m_index.getModel().getElementAt(sel);
			displayHelpPage(item);
		}
	}

    /** Updates the contents of the Index View
     */
    public void updateView() {
        DefaultListModel model = (DefaultListModel)m_index.getModel();
        model.removeAllElements();

        Vector items = getIndexItems();
        for(int count=0;count<items.size();count++) {
            Object item = items.get(count);
            model.addElement(item);
        }
    }

    /** Returns index items from either for a particular helpset or for all the
     * help sets.
     * @return A Vector of IndexItems
     */
    private Vector getIndexItems() {
        Enumeration helpSetEnum = m_config.getHelpSets().elements();
        Vector v = new Vector();
        if( !helpSetEnum.hasMoreElements() ) {
            return v;
        }

        if( m_config.m_selHelpSetName.compareTo(VxHelpUISettings.RESOURCE.getString("sv_all"))==0 ) {
            IndexData data = ((VxHelpSet)helpSetEnum.nextElement()).getIndexData();
            if( data!=null ) {
                Vector tmpV = data.getListItems();
                for(int i=0;i<tmpV.size();i++) {
                    v.addElement(tmpV.elementAt(i));
                }
            }
            while( helpSetEnum.hasMoreElements() ) {
                data = ((VxHelpSet)helpSetEnum.nextElement()).getIndexData();
                if( data!=null ) {
                    v = mergeLists(v,data.getListItems());
                }
            }
        }
        else {
            Vector helpsets = m_config.getHelpSets();
            int count = helpsets.size();
            for(int i=0;i<count;i++) {
                VxHelpSet helpset = (VxHelpSet)helpSetEnum.nextElement();
                String key = null;
                if( helpset.getContentData()!=null ) {
                    key = helpset.getContentData().getRootNode().toString();
                }
                else {
                    key = helpset.getTitle();
                }
                if( m_config.m_selHelpSetName.compareTo(key)==0 ) {
                    IndexData data = helpset.getIndexData();
                    if( data!=null ) {
                        Vector tmpV = data.getListItems();
                        for(int j=0;j<tmpV.size();j++) {
                            v.addElement(tmpV.elementAt(j));
                        }
                    }
                }
            }

        }
        return v;
    }

    /** Merge two lists into one.
     * @param first Input vector of Objects
     * @param second Input vector of Objects
     * @return A Vector of Objects which has all input vectors appropriately
     * merged together.
     */
    private Vector mergeLists(Vector first, Vector second) {
        int firstSize = first.size();
        int firstIndex = 0;

        int secondSize = second.size();
        int secondIndex = 0;

        Vector v = new Vector(firstSize+secondSize);
        int total = firstSize + secondSize;

        IndexItem firstItem = null;
        IndexItem secondItem = null;
        int c = 0;

        // i counts the items consumed from both input lists
        int i = 0;
        while( i<total ) {
            if( secondIndex==secondSize ) {
                for(int k=firstIndex;k<firstSize;k++) {
                    v.add(first.elementAt(firstIndex));
                    firstIndex++;
                    i++;
                }
                continue;
            }
            if( firstIndex==firstSize ) {
                for(int k=secondIndex;k<secondSize;k++) {
                    v.add(second.elementAt(secondIndex));
                    secondIndex++;
                    i++;
                }
                continue;
            }
            firstItem  = (IndexItem)first.elementAt(firstIndex);
            secondItem = (IndexItem)second.elementAt(secondIndex);
            c = firstItem.compareTo(secondItem);
            if( c<0 ) {
                v.add(firstItem);
                firstIndex++;
                i++;
                if( firstIndex<firstSize ) {
                    IndexItem tmpItem = (IndexItem) first.elementAt(firstIndex);
                    while(tmpItem.getDepth()>firstItem.getDepth()) {
                        v.add(tmpItem);
                        firstIndex++;
                        i++;
                        if( firstIndex==firstSize ) {
                            break;
                        }
                        tmpItem = (IndexItem) first.elementAt(firstIndex);
                    }
                }
            }
            else if( c>0 ) {
                v.add(secondItem);
                secondIndex++;
                i++;
                if( secondIndex<secondSize ) {
                    IndexItem tmpItem = (IndexItem) second.elementAt(secondIndex);
                    while(tmpItem.getDepth()>firstItem.getDepth() ) {
                        v.add(tmpItem);
                        secondIndex++;
                        i++;
                        if( secondIndex==secondSize ) {
                            break;
                        }
                        tmpItem = (IndexItem) second.elementAt(secondIndex);
                    }
                }
            }
            else if( c==0 ) {
                DupIndexItem dupItem = null;
                Vector firstV = new Vector(2);
                Vector secondV = new Vector(2);
                if( firstItem.getId()!=null && secondItem.getId()!=null ) {
					if( firstItem instanceof DupIndexItem ) {
						dupItem = (DupIndexItem)firstItem;
						v.add(dupItem);
					}
					else {
						dupItem = new DupIndexItem(firstItem.m_name, firstItem.m_depth);
						v.add(dupItem);
						dupItem.addEntry(firstItem);
					}
                    dupItem.addEntry(secondItem);
                }
                else {
                	if( firstItem.getId()==null && secondItem.getId()==null ) {
                    	v.add(firstItem);
                	}
                	else if( firstItem.getId()!=null ) {
                    	v.add(firstItem);
                	}
                	else if( secondItem.getId()!=null ) {
                    	v.add(secondItem);
                	}
                }
                firstIndex++;
                i++;
                secondIndex++;
                i++;

                if( firstIndex<firstSize) {
                    IndexItem tmpItem = (IndexItem) first.elementAt(firstIndex);
                    while(tmpItem.getDepth()>firstItem.getDepth()) {
                        firstV.add(tmpItem);
                        firstIndex++;
                        i++;
                        if(firstIndex==firstSize)
                            break;
                        tmpItem = (IndexItem) first.elementAt(firstIndex);
                    }
                }
                if( secondIndex<secondSize) {
                    IndexItem tmpItem = (IndexItem) second.elementAt(secondIndex);
                    while(tmpItem.getDepth()>secondItem.getDepth()) {
                        secondV.add(tmpItem);
                        secondIndex++;
                        i++;
                        if(secondIndex==secondSize)
                            break;
                        tmpItem = (IndexItem) second.elementAt(secondIndex);
                    }
                }
                Vector newV = mergeLists(firstV, secondV);
                for(int k=0;k<newV.size();k++) {
                    v.addElement(newV.elementAt(k));
                }
            }
        }
        return v;
    }

    public void clearSelection() {
        m_index.clearSelection();
    }

    protected void finalize() {
        DefaultListModel model = (DefaultListModel)m_index.getModel();
        model.clear();
        m_index = null;
        m_config = null;
        m_htmlWindow = null;
        m_lookupText = null;
    }
}
