/*
 * Holds a directed graph as a map from each node to its outgoing-edge list and produces a
 * depth-first topological order in which each node comes after every node it points to. Nodes must
 * be added before edges. Edge lists come from a small pool and are returned to it by clear(). The
 * sort reuses the same result list and path set on every call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class DirectedGraph<T> {
    // A node with no outgoing edges maps to null; its list is created on the first addEdge.
    public final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap<>();
    public final ArrayList<T> sortResult = new ArrayList<>();
    // HashSet arrayList 重复利用，减少创建
    public final HashSet<T> visited = new HashSet<>();
    public final Pools.Pool<ArrayList<T>> listPool;

    public DirectedGraph() {
        this.listPool = new Pools.SimplePool<>(10);
    }

    // 添加节点
    public void addNode(@NonNull T vertex) {
        // Re-adding a node that is already present keeps its edges, because put would overwrite
        // the list with null.
        if (!this.adjacency.containsKey(vertex)) {
            this.adjacency.put(vertex, null);
        }
    }

    // 清除节点和依赖关系
    public void clear() {
        int i = 0;

        for (int size = this.adjacency.size(); i < size; ++i) {
            ArrayList<T> edgeList = this.adjacency.valueAt(i);
            if (edgeList != null) {
                this.recycleList(edgeList);
            }
        }
        this.adjacency.clear();
    }

    // 判断节点是否在
    public boolean contains(@NonNull T node) {
        return this.adjacency.containsKey(node);
    }

    //插入依赖关系
    public void addEdge(@NonNull T incomingEdge, @NonNull T outgoingEdge) {
        if (this.adjacency.containsKey(incomingEdge) && this.adjacency.containsKey(outgoingEdge)) {
            ArrayList<T> edges = this.adjacency.get(incomingEdge);
            if (edges == null) {
                edges = this.obtainList();
                this.adjacency.put(incomingEdge, edges);
            }
            // Duplicate edges are kept; visit skips the repeat because the target is already in
            // the result.
            edges.add(outgoingEdge);
        } else {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
    }

    // DFS (深度遍历) //
    public final void visit(T node, ArrayList<T> sortResult, HashSet<T> visited) {
        // Nodes already in the result are finished; visited holds only the current recursion path,
        // so meeting one of those nodes again means a cycle. With edges A→B and B→C, visiting A
        // yields C, B, A.
        if (!sortResult.contains(node)) {
            if (visited.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            } else {
                visited.add(node);
                ArrayList<T> outgoingEdges = this.adjacency.get(node);
                if (outgoingEdges != null) {
                    int i = 0;

                    for (int size = outgoingEdges.size(); i < size; ++i) {
                        T outgoingEdge = outgoingEdges.get(i);
                        this.visit(outgoingEdge, sortResult, visited);
                    }
                }
                // 删除当前节点
                visited.remove(node);
                // 添加当前节点
                sortResult.add(node);
            }
        }
    }

    @NonNull
    public final ArrayList<T> obtainList() {
        ArrayList<T> list = this.listPool.acquire();
        return list == null ? new ArrayList<>() : list;
    }

    @NonNull
    public ArrayList<T> getSortedNodes() {
        // The returned list is this shared field, so the next call overwrites what an earlier
        // caller holds.
        this.sortResult.clear();
        this.visited.clear();
        int i = 0;

        for (int size = this.adjacency.size(); i < size; ++i) {
            T key = this.adjacency.keyAt(i);
            this.visit(key, this.sortResult, this.visited);
        }
        return this.sortResult;
    }

    public boolean hasIncomingEdge(@NonNull T node) {
        int i = 0;

        for (int size = this.adjacency.size(); i < size; ++i) {
            ArrayList<T> edges = this.adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }

        return false;
    }

    public final void recycleList(@NonNull ArrayList<T> list) {
        list.clear();
        this.listPool.release(list);
    }

}
