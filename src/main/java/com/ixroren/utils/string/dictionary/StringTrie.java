package com.ixroren.utils.string.dictionary;

import com.ixroren.utils.FileUtils;
import com.ixroren.utils.InputValidationUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of a Trie structure.
 *
 * Notes:
 * 1. Uses linked list (of characters) to store only the (next) populated nodes at any given level.
 */
public class StringTrie
{
  /**
   * Size of the tree. Incremented by 1 upon element addition
   */
  private int size = 0;
  /**
   * Starting number of the value. These are assigned at add time. This allows duplicate values
   */
  private int masterCount = 0;

  /**
   * Case-sensitivity flag. Set in the constructor, either Stringtrie(true) for case sensitive, or StringTrie(false)
   * for non-case-sensitive
   */
  private final boolean caseSensitive;

  /**
   * Lookup of discrete numbers (values) to names.
   */
  private final Map<Integer, String> masterLookup;

  /**
   * The first node of the top level of the trie, or null when empty.
   */
  private TrieNode root;

  /**
   * The top level is a sibling chain sorted by character, headed by root. Each node's next leads
   * to the chain for the following position. With case sensitivity off, words are stored and
   * searched in lower case, while master values keep their original case.
   */
  public StringTrie(boolean caseSensitive)
  {
    this.caseSensitive = caseSensitive;
    this.root = null;
    this.masterLookup = new HashMap<Integer, String>();
  }

  /**
   * Return the no of items in the trie
   *
   * @return
   */
  public int size()
  {
    return size;
  }

  /**
   * True if the trie is empty
   *
   * @return
   */
  public boolean isEmpty()
  {
    // Counts entries, not nodes, since remove leaves the nodes in place.
    return (size == 0);
  }

  /**
   * Returns true if the trie contains this item
   *
   * @param s
   * @return
   */
  public boolean contains(final String s)
  {
    // Null and empty strings are never contained, since getEndNode returns null for them.
    return !getIndices(s).isEmpty();
  }

  /**
   * Returns the master values assigned to this entry at add time.
   *
   * @param toLookup
   * @return
   */
  public List<String> lookup(final String toLookup)
  {
    final List<Integer> indices = getIndices(toLookup);
    final List<String> results = new ArrayList<String>();
    // Get the true name
    for (final Integer index : indices)
    {
      results.add(masterLookup.get(index));
    }
    return results;
  }

  /**
   * Finds a series of indices that represent the translation of the value received
   *
   * @param lookup
   * @return
   */
  private List<Integer> getIndices(final String lookup)
  {
    final TrieNode endNode = getEndNode(lookup);

    if (endNode != null)
    {
      // This is the node's own key list, not a copy, so callers must not modify it.
      return endNode.getKeys();
    }
    return Collections.emptyList();
  }

  /**
   * Attempts to find the end node for the path described by toFind
   *
   * @param toFind
   * @return
   */
  private TrieNode getEndNode(String toFind)
  {
    if (InputValidationUtil.hasValue(toFind))
    {
      // Lower case the value if case-sensitivity off
      if (!caseSensitive)
      {
        toFind = toFind.toLowerCase();
      }

      // Say we start at the root
      TrieNode currentNode = root;

      // Move to the next layer until we find our destination
      final char[] characters = toFind.toCharArray();
      final int maxIndex = characters.length - 1;
      // Walks one level per character: find the character among the siblings, then step down.
      // Example: for "ab", 'a' is found in root's chain, then 'b' in the chain under that 'a'
      // node.
      for (int i = 0; i <= maxIndex; i++)
      {
        final char character = characters[i];
        // Null at the first character when the trie is empty, or later when no stored word
        // continues past the previous character.
        if (currentNode == null)
        {
          // The tree of nodes branches out, so there is no node linking to this so no match.
          return null;
        }

        // Get the alternate (character) reference in the array
        currentNode = currentNode.getAlternate(character);

        if (currentNode == null)
        {
          // There are no 'next' no matches in the tree
          return null;
        }

        // The last character's node holds the keys, so stepping to its next would lose the match.
        if (i < maxIndex)
        {
          // Don't do this for the end node
          currentNode = currentNode.getNext();
        }
      }
      // This node may be only a prefix of longer words; it counts as a match only if its key list
      // is non-empty.
      return currentNode;
    }

    // Add doesn't allow null entries.
    return null;
  }

  /**
   * Adds the entry to the trie and assigns it a value. The value is not maintained between different adds.
   * The value is defined as the current value of masterCount which increments by 1 when a successful add is completed
   *
   * @param toAdd
   * @return
   */
  public boolean add(final String toAdd)
  {
    // The word is its own master value.
    return add(toAdd, toAdd);
  }

  /**
   * Adds several values to the trie and assigns them all the same master value (index).
   * The value is defined as the current value of masterCount which increments by 1 once the set of adds is done
   *
   * @param toAdd
   * @param master
   * @return
   */
  public boolean add(final Collection<String> toAdd,
                     final String master)
  {
    boolean toReturn = false;
    for (final String s : toAdd)
    {
      // Each value gets the current masterCount because incrementMasters is false; the count moves
      // once below. Example: with masterCount 3, adding "Bob" and "Rob" under "Robert" gives both
      // key 3 and leaves masterCount at 4.
      toReturn |= add(s, master, false);
    }
    // The collection of values shares the same master so increment the counter once.
    masterCount++;
    // True if at least one value was new. masterCount is incremented even when the collection is
    // empty or every value was already present.
    return toReturn;
  }

  /**
   * Adds the value to the trie and assigns it the master value (i.e. index).
   * The value is not maintained between different adds.
   *
   * @param toAdd
   * @param master
   * @return
   */
  public boolean add(final String toAdd,
                     final String master)
  {
    return add(toAdd, master, true);
  }

  /**
   * Adds the entry to the trie and assigns it a value. The value is not maintained between different adds.
   *
   * @param toAdd
   * @param master
   * @return
   */
  private boolean add(String toAdd,
                      final String master,
                      final boolean incrementMasters)
  {
    // Make sure its something to add
    if (InputValidationUtil.hasValue(toAdd))
    {
      // Update the lookup
      masterLookup.put(masterCount, master);

      // Lower case the value if case-sensitivity off
      if (!caseSensitive)
      {
        // The lookup entry above is written before lower-casing, so master keeps its case. It is
        // written even when this add is then rejected as a duplicate, and the next add at the same
        // masterCount overwrites it.
        toAdd = toAdd.toLowerCase();
      }

      final char[] characters = toAdd.toCharArray();

      // A container to hold the current node to the relevant root.
      TrieNode currentNode;

      // Hook up the correct root node
      if (root == null)
      {
        // There's always a first entry to add at the root
        root = new TrieNode(characters[0]);
        currentNode = root;
      }
      else
      {
        // Find the position for the first character
        final TrieNode n = root.addAlternate(characters[0]);
        // addAlternate returns the node for this character; it sorts before root only when it is a
        // new node that must become the head of the top-level chain.
        if (n.getCharacter() < root.getCharacter())
        {
          // The node we added sorts before the current root, so it becomes the new root
          root = n;
          currentNode = root;
        }
        else
        {
          // The current node is known since it is not the root
          currentNode = n;
        }
      }

      // Work our way through the characters; the first has already been placed above.
      final int maxIndex = characters.length - 1;
      // Adding "ab" then "a" reuses the existing 'a' node and gives it a key, so a prefix of a
      // stored word can still be added later.
      for (int i = 0; i <= maxIndex; i++)
      {
        // Index 0 was placed before the loop, so only later characters go down a level.
        if (i > 0)
        {
          final char currentChar = characters[i];

          // Move/create a next node
          currentNode = currentNode.addNext(currentChar);
        }

        // Are we at the end, i.e. a populated masterposition?
        if (i == maxIndex)
        {
          // If we already have a successful entry (more than 0 translations), simply return
          if (!currentNode.getKeys().isEmpty())
          {
            // The word is already stored, so size and masterCount stay as they are.
            return false;
          }
          // Good bet. Add the end entry!
          currentNode.addKey(masterCount);
          // size counts successful adds only.
          size++;
          if (incrementMasters)
          {
            masterCount++;
          }
          // Successful
          return true;
        }
      }
    }
    // Reached only for input that hasValue rejects.
    return false;
  }

  /**
   * Remove an entry pair for the master position key. The value needs to be in its RAW form.
   *
   * @param toRemove THIS MUST BE THE Actual VALUE TO BE REMOVED
   * @param master   THIS MUST BE THE TEXTUAL VALUE ASSIGNED AT ADD TIME to identify the value pair (value->key)
   * @return
   */
  public boolean remove(String toRemove,
                        final String master)
  {
    // Lower case the value if case-sensitivity off
    if (!caseSensitive)
    {
      // toRemove must not be null, because it is lower-cased before getEndNode checks it.
      toRemove = toRemove.toLowerCase();
    }
    // Get the end node (if there is one)
    final TrieNode endNode = getEndNode(toRemove);

    // Get out if we don't have one
    if (endNode == null)
    {
      return false;
    }

    // Iterate over ALL master entries for that node and check which match the master references to that word. (The values may be duplicated).
    final List<Integer> keys = endNode.getKeys();
    final List<Integer> foundToRemove = new ArrayList<Integer>();

    for (final Integer key : keys)
    {
      // The master must equal the value given at add time, including case; keys with any other
      // master stay.
      if (masterLookup.get(key).equals(master))
      {
        foundToRemove.add(key);
      }
    }

    // Remove the relevant entries.
    endNode.removeAllKeys(foundToRemove);
    size -= foundToRemove.size();
    // True if at least one key went. The nodes stay in place, so the word can be added again later
    // under a new key.
    return !foundToRemove.isEmpty();
  }

  /**
   * Return true if ALL of the items in the collection exist
   *
   * @param c
   * @return
   */
  public boolean containsAll(final Collection<String> c)
  {
    for (final String s : c)
    {
      if (!contains(s))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Clears the Collection data
   */
  public void clear()
  {
    // Dropping root discards every node. masterCount restarts at 0, so new adds overwrite the
    // masterLookup entries left from before.
    root = null;
    size = 0;
    masterCount = 0;
  }


  /**
   * Times indexing and lookups in the trie against a HashSet.
   *
   * @param args
   */
  public static void main(final String[] args)
  {
    final StringTrie trie = new StringTrie(true);
    List<String> terms = FileUtils.getFileLines(new File("F:/data/EntityExtraction/word_type_lookups/surname.txt"), null, false);
    int count = terms.size();
    // Only elapsed time is reported; the results of the contains calls are ignored.
    long start = System.currentTimeMillis();
    for (final String term : terms)
    {
      trie.add(term);
    }
    System.out.println(System.currentTimeMillis() - start + "ms to index " + count + " items");

    final Set<String> hash = new HashSet<String>();
    start = System.currentTimeMillis();
    for (final String term : terms)
    {
      hash.add(term);
    }
    System.out.println(System.currentTimeMillis() - start + "ms to add " + count + " items to hash set");
    // Add extra
    terms.addAll(FileUtils.getFileLines(new File("F:/data/EntityExtraction/word_type_lookups/forename.txt"), null, false));
    // terms now also holds the forename lines, so more items are looked up below than were
    // indexed.
    count = terms.size();
    start = System.currentTimeMillis();
    for (final String term : terms)
    {
      hash.contains(term);
    }
    System.out.println(System.currentTimeMillis() - start + "ms to check hashset for " + count + " items with contains()");

    start = System.currentTimeMillis();
    for (final String term : terms)
    {
      trie.contains(term);
    }
    System.out.println(System.currentTimeMillis() - start + "ms to check for " + count + " items");

  }

}
