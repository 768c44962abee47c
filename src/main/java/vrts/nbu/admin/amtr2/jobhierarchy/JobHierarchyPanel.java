package vrts.nbu.admin.amtr2.jobhierarchy;

import vrts.common.swing.table.treetable.CustomFilterAction;
import vrts.common.swing.table.treetable.HierarchyViewPanel;

/**
 * The activity monitor's job hierarchy view: a hierarchy view panel whose custom
 * filter bar is driven by the six custom filter actions (create, edit, delete,
 * import, export, view all) on its filter client.
 */
public class JobHierarchyPanel extends HierarchyViewPanel
{
    private final CustomFilterAction[] customFilterActions = new CustomFilterAction[6];

    private CustomFilterAction getCustomFilterAction(int filterAction)
    {
        if (customFilterActions[filterAction - 1] == null)
        {
            customFilterActions[filterAction - 1] = new CustomFilterAction(getFilterClient(), filterAction);
        }
        return customFilterActions[filterAction - 1];
    }

    public CustomFilterAction getCustomFilterAction()
    {
        return getCustomFilterAction(1);
    }

    public CustomFilterAction getEditCustomFilterAction()
    {
        return getCustomFilterAction(2);
    }

    public CustomFilterAction getDeleteCustomFilterAction()
    {
        return getCustomFilterAction(3);
    }

    public CustomFilterAction getImportCustomFilterAction()
    {
        return getCustomFilterAction(4);
    }

    public CustomFilterAction getExportCustomFilterAction()
    {
        return getCustomFilterAction(5);
    }

    public CustomFilterAction getViewAllCustomFilterAction()
    {
        return getCustomFilterAction(6);
    }
}
