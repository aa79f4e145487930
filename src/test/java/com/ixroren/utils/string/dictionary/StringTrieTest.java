/*
 * Exercises StringTrie as a dictionary of words, each linked to a master word. It covers add with
 * or without a master, lookup of a word's masters, contains, removal of one word-master link,
 * size, isEmpty and clear. The constructor flag sets case sensitivity: the true trie misses smith,
 * while the false trie refuses JONES as a duplicate of Jones.
 */
package com.ixroren.utils.string.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class StringTrieTest
{
  @Test
  public void addedWordsAreFoundWithTheirMasters()
  {
    final StringTrie trie = new StringTrie(true);
    assertTrue(trie.add("Smith"));
    // Smyth is stored with Smith as its master, so looking it up yields Smith. A word added alone
    // is its own master, as Roberta shows.
    assertTrue(trie.add("Smyth", "Smith"));
    assertEquals(Collections.singletonList("Smith"), trie.lookup("Smyth"));
    assertTrue(trie.contains("Smith"));
    assertFalse(trie.contains("Smit"));
    assertFalse(trie.contains("smith"));
    assertEquals(2, trie.size());
  }

  @Test
  public void wordsAddedOutOfOrderAreAllFound()
  {
    // The words arrive out of order and include prefixes of other words, such as a, ap and apple,
    // and each one must still be found after later inserts.
    final List<String> words = Arrays.asList("pear", "apple", "zoo", "a", "peach", "ap", "banana", "pe", "zebra", "b");
    final StringTrie trie = new StringTrie(true);
    for (final String word : words)
    {
      assertTrue(word, trie.add(word));
    }
    assertTrue(trie.containsAll(words));
    // app was never added, so containsAll fails even though app is a prefix of apple.
    assertFalse(trie.containsAll(Arrays.asList("apple", "app")));
    assertEquals(words.size(), trie.size());
  }

  @Test
  public void duplicatesAreRefused()
  {
    final StringTrie trie = new StringTrie(false);
    assertTrue(trie.add("Jones"));
    assertFalse(trie.add("JONES"));
    assertEquals(1, trie.size());
    assertEquals(Collections.singletonList("Jones"), trie.lookup("jOnEs"));
  }

  @Test
  public void collectionSharesOneMasterAndRemoveTakesOnlyThatMaster()
  {
    final StringTrie trie = new StringTrie(true);
    assertTrue(trie.add(Arrays.asList("Bob", "Rob"), "Robert"));
    trie.add("Roberta");
    assertEquals(Collections.singletonList("Robert"), trie.lookup("Bob"));
    assertEquals(Collections.singletonList("Robert"), trie.lookup("Rob"));
    assertEquals(Collections.singletonList("Roberta"), trie.lookup("Roberta"));

    // Removal needs the right master: Bob with Roberta fails, while Bob with Robert succeeds and
    // leaves Rob in place. Size counts words, so it drops from 3 to 2.
    assertFalse(trie.remove("Bob", "Roberta"));
    assertTrue(trie.remove("Bob", "Robert"));
    assertFalse(trie.contains("Bob"));
    assertTrue(trie.contains("Rob"));
    assertEquals(2, trie.size());

    assertTrue(trie.remove("Rob", "Robert"));
    assertTrue(trie.remove("Roberta", "Roberta"));
    assertEquals(0, trie.size());
    assertTrue(trie.isEmpty());
  }

  @Test
  public void clearEmptiesTheTrie()
  {
    final StringTrie trie = new StringTrie(true);
    trie.add("x");
    trie.clear();
    assertTrue(trie.isEmpty());
    assertEquals(0, trie.size());
    assertFalse(trie.contains("x"));
  }
}
