/*
 * Defines syntax tree nodes that carry an int type code and a mutable parent link. The base
 * accessors either return a default (size gives 0) or throw a RuntimeException built from the type
 * code. Each subclass overrides just the accessors its payload supports, so a caller must know a
 * node's kind before asking it for text, a child, a number, a limit, the next node or an element.
 */
package app.syntax.tree;

import app.util.text.TextHelpers;
import java.util.Vector;

public class TreeNode
{

    /**
     * Both links are set after construction, since LinkNode's constructor takes only the type.
     */
    public static LinkNode newLink(int type, TreeNode parent, TreeNode next)
    {
        TreeNode.LinkNode link = new TreeNode.LinkNode(type);
        link.next = next;
        link.parent = parent;
        return link;
    }

    public TreeNode(int type)
    {
        parent = null;
        this.type = type;
    }

    public static TreeNode.IntNode newInt(int value, TreeNode parent)
    {
        // Always uses the fixed type code 15, whatever the caller passes.
        TreeNode.IntNode node = new TreeNode.IntNode(15, value);
        node.parent = parent;
        return node;
    }


    public int size()
    {
        // Zero by default, so leaf nodes look childless; only ListNode reports a count.
        return 0;
    }

    public int getLimit()
    {
        throw new RuntimeException(TextHelpers.newBufferOf("Internal Error: type=").append(type).toString());
    }

    public String getText()
    {
        throw new RuntimeException(TextHelpers.newBufferOf("Internal Error: type=").append(type).toString());
    }

    public TreeNode getChild(int n)
    {
        throw new RuntimeException(TextHelpers.newBufferOf("Internal Error: type=").append(type).toString());
    }

    public TreeNode getNext()
    {
        throw new RuntimeException(TextHelpers.newBufferOf("Internal Error: type=").append(type).toString());
    }

    public int getNumber()
    {
        throw new RuntimeException(TextHelpers.newBufferOf("Internal Error: type=").append(type).toString());
    }

    public Element2 getElement()
    {
        throw new RuntimeException(TextHelpers.newBufferOf("Internal Error: type=").append(type).toString());
    }

    /**
     * Not final: factories and callers set it after construction.
     */
    public TreeNode parent;
    public final int type;

    /**
     * Overrides none of the accessors, so its operator and three operands are reached only through
     * the public fields.
     */
    public static class TernaryNode extends TreeNode
    {

        public final int operator;
        public final TreeNode left;
        public final TreeNode middle;
        public final TreeNode right;

        public TernaryNode(int type, int operator, TreeNode left, TreeNode middle, TreeNode right)
        {
            super(type);
            this.operator = operator;
            this.left = left;
            this.middle = middle;
            this.right = right;
        }
    }

    public static class StringNode extends TreeNode
    {

        @Override
        public String getText()
        {
            return text;
        }

        public final String text;

        public StringNode(int type, String text)
        {
            super(type);
            this.text = text;
        }
    }

    public static class RefNode extends TreeNode
    {

        public final BasePresenter source;

        public RefNode(int type, BasePresenter source)
        {
            super(type);
            this.source = source;
        }
        
        /**
         * Throws ClassCastException when source is not an Element2.
         */
        @Override
        public Element2 getElement() { return (Element2) source; }
    }

    /**
     * Inherits the next link, so a range can sit in a chain; next stays null until assigned.
     */
    public static class RangeNode extends TreeNode.LinkNode
    {

        @Override
        public int getLimit()
        {
            return end;
        }

        @Override
        public int getNumber()
        {
            return start;
        }

        public final int start;
        public final int end;

        public RangeNode(int type, int start, int end)
        {
            super(type);
            this.start = start;
            this.end = end;
        }
    }

    public static class LinkNode extends TreeNode
    {

        @Override
        public TreeNode getNext()
        {
            return next;
        }

        public TreeNode next;

        public LinkNode(int type)
        {
            super(type);
        }
    }

    public static class ListNode extends TreeNode
    {

        @Override
        public int size()
        {
            return items.size();
        }

        @Override
        public TreeNode getChild(int n)
        {
            // n must lie in 0 to size()-1 or Vector throws ArrayIndexOutOfBoundsException; a
            // stored item that is not a TreeNode fails the cast with ClassCastException.
            return (TreeNode)items.elementAt(n);
        }

        public final Vector items;

        public ListNode(int type, int initial)
        {
            super(type);
            // initial is the Vector's starting capacity; the list itself starts empty.
            items = new Vector(initial);
        }
    }

    public static class IntNode extends TreeNode
    {

        @Override
        public int getNumber()
        {
            return value;
        }

        public final int value;

        public IntNode(int type, int value)
        {
            super(type);
            this.value = value;
        }
    }
}
