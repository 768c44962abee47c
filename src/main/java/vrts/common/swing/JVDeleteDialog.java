/*
 * A modal confirmation dialog that lists the names of the objects about to be deleted and asks Yes
 * or No. Names come from an array or from an ObjectNameProvider, wrapped in one of two read-only
 * list models. Because the dialog is modal, setVisible(true) blocks until a button hides it, and
 * the caller reads getDeleteChoice() afterwards. One dialog can be reused by replacing its names
 * and showing it again; each replacement resets the choice to false. The Enter key follows focus
 * between the two buttons.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataListener;

import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.ListNoSelectionModel;
import vrts.common.utilities.ObjectNameProvider;

public class JVDeleteDialog extends JDialog
    implements LocalizedConstants
{

    public JVDeleteDialog(Frame owner, Object names[])
    {
        // All four constructors differ only in owner type and name source, and every one of them
        // ends in initialize().
        super(owner, TI_Delete_Confirm, true);
        namesList_ = null;
        namesScrollPane_ = null;
        yesButton_ = new JVButton(BT_Yes);
        noButton_ = new JVButton(BT_No);
        parent_ = null;
        namesList_ = new JVList(new ObjectListModel(names));
        parent_ = owner;
        initialize();
    }

    public JVDeleteDialog(Frame owner, ObjectNameProvider onp)
    {
        super(owner, TI_Delete_Confirm, true);
        namesList_ = null;
        namesScrollPane_ = null;
        yesButton_ = new JVButton(BT_Yes);
        noButton_ = new JVButton(BT_No);
        parent_ = null;
        namesList_ = new JVList(new NameProviderModel(onp));
        parent_ = owner;
        initialize();
    }

    public JVDeleteDialog(JDialog owner, Object names[])
    {
        super(owner, TI_Delete_Confirm, true);
        namesList_ = null;
        namesScrollPane_ = null;
        yesButton_ = new JVButton(BT_Yes);
        noButton_ = new JVButton(BT_No);
        parent_ = null;
        namesList_ = new JVList(new ObjectListModel(names));
        parent_ = owner;
        initialize();
    }

    public JVDeleteDialog(JDialog owner, ObjectNameProvider onp)
    {
        super(owner, TI_Delete_Confirm, true);
        namesList_ = null;
        namesScrollPane_ = null;
        yesButton_ = new JVButton(BT_Yes);
        noButton_ = new JVButton(BT_No);
        parent_ = null;
        namesList_ = new JVList(new NameProviderModel(onp));
        parent_ = owner;
        initialize();
    }

    /**
     * Becomes meaningful only after setVisible(true) returns. It is true only if Yes was pressed,
     * so closing the window any other way leaves false.
     */
    public boolean getDeleteChoice()
    {
        return choice_;
    }

    public void setObjectNames(Object names[])
    {
        // Installs a new model rather than updating the old one, because neither model notifies
        // listeners of changes.
        namesList_.setModel(new ObjectListModel(names));
        // Resetting here stops a Yes from the previous showing from carrying over to the new list.
        choice_ = false;
    }

    public void setObjectNameProvider(ObjectNameProvider onp)
    {
        namesList_.setModel(new NameProviderModel(onp));
        choice_ = false;
    }

    public void setVisible(boolean tf)
    {
        // Centres over the owner on each showing, not only the first.
        if(tf)
            setLocationRelativeTo(parent_);
        super.setVisible(tf);
    }

    private void initialize()
    {
        choice_ = false;
        namesList_.setSelectionModel(new ListNoSelectionModel());
        // Horizontal alignment 2 is SwingConstants.LEFT.
        JVLabel warningLabel = new JVLabel(ST_do_you_want_to_delete, warningImageIcon, 2);
        Dimension dim = warningLabel.getPreferredSize();
        int width = (int)dim.getWidth();
        // Gives the warning a width of at least 350 and a fixed height of 50, so a label wanting
        // 280 pixels becomes 350 by 50.
        width = width >= 350 ? width : 350;
        warningLabel.setPreferredSize(new Dimension(width, 50));
        namesScrollPane_ = new JVScrollPane(namesList_);
        namesScrollPane_.setMinimumSize(new Dimension(350, 150));
        namesScrollPane_.setRequestFocusEnabled(false);
        // The border object is not stored, so whatever it sets up happens in its constructor.
        new FocusedLineBorder(getBackground(), namesList_, namesScrollPane_);
        JPanel mainPanel = new JPanel(new BorderLayout(8, 8));
        mainPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
        mainPanel.add(warningLabel, "North");
        mainPanel.add(namesScrollPane_, "Center");
        mainPanel.add(getButtonPanel(), "South");
        // Yes is the initial default button, so Enter confirms the deletion unless No has focus.
        setDefaultButton(yesButton_);
        yesButton_.addActionListener(new YesButtonListener());
        noButton_.addActionListener(new NoButtonListener());
        yesButton_.addFocusListener(new YesButtonFocusAdapter());
        noButton_.addFocusListener(new NoButtonFocusAdapter());
        setContentPane(mainPanel);
        pack();
    }

    private void setDefaultButton(JVButton button)
    {
        JRootPane rp = getRootPane();
        // A null root pane is skipped instead of failing.
        if(rp != null)
            rp.setDefaultButton(button);
    }

    private JPanel getButtonPanel()
    {
        JPanel inner = new JPanel();
        // One row with any number of columns and a 10-pixel gap gives the buttons equal widths.
        // The outer panel pins them to the right.
        inner.setLayout(new GridLayout(1, 0, 10, 0));
        inner.add(yesButton_);
        inner.add(noButton_);
        JPanel outer = new JPanel(new BorderLayout());
        outer.add(inner, "East");
        return outer;
    }

    private static ImageIcon warningImageIcon = null;
    private JVList namesList_;
    private JVScrollPane namesScrollPane_;
    private static final int INSET = 8;
    private JVButton yesButton_;
    private JVButton noButton_;
    private boolean choice_;
    private Window parent_;

    static 
    {
        // Loaded once when the class initialises and shared by every dialog.
        warningImageIcon = new ImageIcon(URL_GF_warning);
    }

    class YesButtonListener
        implements ActionListener
    {

        public void actionPerformed(ActionEvent ae)
        {
            choice_ = true;
            // Hiding the modal dialog releases the setVisible(true) call that is waiting for the
            // choice.
            setVisible(false);
        }

        YesButtonListener()
        {
        }
    }

    class YesButtonFocusAdapter extends FocusAdapter
    {

        public void focusGained(FocusEvent e)
        {
            setDefaultButton(yesButton_);
        }

        YesButtonFocusAdapter()
        {
        }
    }

    class NoButtonListener
        implements ActionListener
    {

        public void actionPerformed(ActionEvent ae)
        {
            choice_ = false;
            setVisible(false);
        }

        NoButtonListener()
        {
        }
    }

    class NoButtonFocusAdapter extends FocusAdapter
    {

        public void focusGained(FocusEvent e)
        {
            // While No has focus, Enter triggers No.
            setDefaultButton(noButton_);
        }

        public void focusLost(FocusEvent e)
        {
            // Restores Yes as the default button once No loses focus.
            setDefaultButton(yesButton_);
        }

        NoButtonFocusAdapter()
        {
        }
    }

    class NameProviderModel
        implements ListModel
    {

        void setModel(ObjectNameProvider onp)
        {
            onp_ = onp;
        }

        /**
         * Listeners are not recorded, so the list never hears of changes. setObjectNames and
         * setObjectNameProvider replace the model instead.
         */
        public void addListDataListener(ListDataListener listdatalistener)
        {
        }

        /**
         * Each call asks the provider directly, so the list shows the provider's current names
         * without copying them.
         */
        public Object getElementAt(int index)
        {
            return onp_.getNameAt(index);
        }

        public int getSize()
        {
            return onp_.getCount();
        }

        public void removeListDataListener(ListDataListener listdatalistener)
        {
        }

        ObjectNameProvider onp_;

        NameProviderModel(ObjectNameProvider onp)
        {
            super();
            onp_ = onp;
        }
    }

    class ObjectListModel
        implements ListModel
    {

        void setModel(Object names[])
        {
            names_ = names;
        }

        public void addListDataListener(ListDataListener listdatalistener)
        {
        }

        public Object getElementAt(int index)
        {
            // Reads the caller's array directly, so later changes to that array show on the next
            // repaint.
            return names_[index];
        }

        public int getSize()
        {
            return names_.length;
        }

        public void removeListDataListener(ListDataListener listdatalistener)
        {
        }

        Object names_[];

        ObjectListModel(Object names[])
        {
            super();
            names_ = names;
        }
    }

    static class Test
    {

        /**
         * Shows the dialog three times. The third reuses the second dialog with new names,
         * checking that setObjectNames resets the choice.
         */
        void runTest()
        {
            String foo[] = {
                "item 1", "item 2", "item 3"
            };
            JVDeleteDialog dialog = new JVDeleteDialog((Frame)null, foo);
            dialog.setVisible(true);
            boolean value = dialog.getDeleteChoice();
            dialog.dispose();
            System.out.println("user chose " + value);
            dialog = new JVDeleteDialog((Frame)null, new ONP());
            dialog.setVisible(true);
            value = dialog.getDeleteChoice();
            System.out.println("user chose " + value);
            dialog.setObjectNames(new String[] {
                "x", "y", "z"
            });
            dialog.setVisible(true);
            value = dialog.getDeleteChoice();
            dialog.dispose();
            System.out.println("user chose " + value);
            System.exit(0);
        }

        class ONP
            implements ObjectNameProvider
        {

            public int getCount()
            {
                return names_.length;
            }

            public String getNameAt(int i)
            {
                return names_[i];
            }

            private String names_[] = {
                "foo1", "foo2", "foo3"
            };


            public ONP()
            {
            }
        }


    }

    public static void main(String[] args)
    {
        Test test = new Test();
        test.runTest();
    }

}
