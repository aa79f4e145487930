package com.ixroren.utils.string.dictionary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A node stores one character. next points to the first node of the child level and alternate to
 * the next sibling. Siblings are kept in ascending character order, which getAlternate relies on
 * to stop early.
 */
public class TrieNode
{
  /**
   * Master keys of the words ending at this node; empty for a node that is only a prefix.
   */
  private List<Integer> keys;
  private final char character;

  private TrieNode next;
  private TrieNode alternate;

  /**
   * Note, nodes do NOT need to know their position in the tree since that is defined when the network of nodes is created
   *
   * @param character
   */
  protected TrieNode(final char character)
  {
    this.keys = new ArrayList<Integer>();
    this.character = character;
  }

  /**
   * Note: if there is already an entry for this character, this post will be unchanged
   *
   * @param toAdd
   */
  protected TrieNode addAlternate(final char toAdd)
  {
    // Returns the node for toAdd in this chain. Nodes have no back pointer, so when the returned
    // node sorts before this one it is the new head, and the caller must store it in place of this
    // node.
    if (this.character == toAdd)
    {
      // Alternate should not be added if node is found to have the character
      return this;
    }
    else
    {
      if (this.alternate == null)
      {
        if (this.character > toAdd)
        {
          // Create a new node and have this one its alternate
          final TrieNode newNode = new TrieNode(toAdd);
          newNode.setAlternate(this);
          // The new node sorts first, so the caller must use it as the head of the chain
          return newNode;
        }
        else
        {
          // Create a new alternate and return it
          this.alternate = new TrieNode(toAdd);
          return this.alternate;
        }
      }
      else
      {
        // An alternate exists, find the right position for the relative character
        if (this.character < toAdd)
        {
          // Try to add further along the chain, linking in a node placed before the current alternate
          final TrieNode added = this.alternate.addAlternate(toAdd);
          if (added.getCharacter() < this.alternate.getCharacter())
          {
            this.alternate = added;
          }
          return added;
        }
        else
        {
          if (this.character > toAdd)
          {
            // Create a new node and have this one its alternate
            final TrieNode newNode = new TrieNode(toAdd);
            newNode.setAlternate(this);
            // The new node sorts first, so the caller must use it as the head of the chain
            return newNode;
          }
          else
          {
            // Create a node, set its alternate to the existing node's and then store the relationship
            final TrieNode newNode = new TrieNode(toAdd);
            newNode.setAlternate(this.alternate);
            this.alternate = newNode;
            return newNode;
          }
        }
      }
    }
  }

  /**
   * Allow retrieval of the next (child) node
   *
   * @return
   */
  protected TrieNode getNext()
  {
    return next;
  }

  protected boolean hasNext()
  {
    return next != null;
  }

  /**
   * Progresses through the alternatives though a recursive search of the end node (if it exists)
   *
   * @param toGet
   * @return
   */
  protected TrieNode getAlternate(final char toGet)
  {
    if (this.character == toGet)
    {
      return this;
    }
    else
    {
      // Siblings ascend, so once toGet is below this character it cannot appear further along.
      if (this.alternate == null || (toGet < this.character))
      {
        // Didn't find it, get out
        return null;
      }
      else
      {
        // Keep looking
        return this.alternate.getAlternate(toGet);
      }
    }
  }

  /**
   * Note: if there is already an entry for this character, this post will be unchanged
   *
   * @param toAdd
   */
  protected TrieNode addNext(final char toAdd)
  {
    if (this.next == null)
    {
      // No children yet, so create the first
      this.next = new TrieNode(toAdd);
      return this.next;
    }
    else
    {
      // Tell the next one to worry about it, but hold onto its starting point
      final TrieNode nextAlternate = this.next.addAlternate(toAdd);
      // Example: with children 'c' and 'e', adding 'a' creates an 'a' node ahead of 'c', and it
      // becomes next.
      if (nextAlternate.getCharacter() < this.next.getCharacter())
      {
        // Update the new first child
        this.next = nextAlternate;
      }
      return nextAlternate;
    }
  }

  /**
   * Sets the alternate (sibling) node
   *
   * @param alternate
   */
  protected void setAlternate(final TrieNode alternate)
  {
    this.alternate = alternate;
  }

  /**
   * Allow retrieval of the alternate node for repositioning.
   *
   * @return
   */
  protected TrieNode getAlternate()
  {
    return alternate;
  }

  /**
   * Allow retrieval of the 'character' node's character for external navigation and comparison
   *
   * @return
   */
  public char getCharacter()
  {
    return this.character;
  }

  /**
   * Returns the master keys assigned to this node
   *
   * @return
   */
  public List<Integer> getKeys()
  {
    return this.keys;
  }

  protected void addKey(final int key)
  {
    this.keys.add(key);
  }

  protected void removeAllKeys(final Collection<Integer> keys)
  {
    for (final Integer key : keys)
    {
      // key is an Integer, so List.remove(Object) drops the first equal value; an int would remove
      // by position instead.
      this.keys.remove(key);
    }
  }

  protected void removeKey(final Integer key)
  {
    this.keys.remove(key);
  }

  /**
   * For display in one row
   *
   * @return
   */
  @Override
  public String toString()
  {
    // Follows only next links, so it shows the first-child path without siblings or keys.
    final StringBuilder builder = new StringBuilder();
    builder.append(this.character);
    TrieNode next = this.next;
    while (next != null)
    {
      builder.append(" -> ").append(next.getCharacter());
      next = next.getNext();
    }
    return builder.toString();
  }

}
